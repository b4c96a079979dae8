// Stand-in for the Minecraft client: its player, options, window, open screen, tick and frame.
package net.minecraft.client;

import org.jspecify.annotations.Nullable;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElement;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public @Nullable LocalPlayer player;
    public @Nullable Screen screen;
    public final Options options = new Options();
    private final Font font = new Font();
    private final Window window = new Window();

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    public Window getWindow() {
        return window;
    }

    /** Opens the screen, handing it the font and running its init; null goes back to the game view. */
    public void setScreen(@Nullable Screen screen) {
        this.screen = screen;
        if (screen != null) screen.init(font);
    }

    public void tick() {
        // Only end-tick handlers run; the game's tick also updates world and screen.
        ClientTickEvents.END_CLIENT_TICK.invoke(this);
    }

    /** Draws the HUD elements in registry order, then the open screen over them. */
    public void render(GuiGraphicsExtractor graphics) {
        for (HudElement element : HudElementRegistry.ELEMENTS.values()) {
            element.extractRenderState(graphics, new DeltaTracker());
        }
        if (screen != null) screen.extractRenderState(graphics, 0, 0, 0);
    }

    /** The game's default window width. */
    public static class Window {
        public int getWidth() {
            // Fixed here; the game's window gives its current width.
            return 854;
        }
    }

    public static class Options {
        private final Option<Integer> guiScale = new Option<>(0);

        /** 0 means automatic. */
        public Option<Integer> guiScale() {
            return guiScale;
        }
    }

    public static class Option<T> {
        private T value;

        Option(T value) {
            this.value = value;
        }

        public T get() {
            return value;
        }

        public void set(T value) {
            this.value = value;
        }
    }
}
