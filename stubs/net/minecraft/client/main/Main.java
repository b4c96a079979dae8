// Stand-in for the game's launcher: starts the mod from fabric.mod.json's entrypoints, joins a
// world, then takes one player action a line from standard input.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import com.terraformersmc.modmenu.api.ModMenuApi;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public class Main {
    public static void main(String[] args) throws IOException {
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        try {
            start();
            for (String line = input.readLine(); line != null; line = input.readLine()) {
                System.out.print(act(line));
            }
        } catch (RuntimeException e) {
            // As the game's crash handler does; exec:java would print only the message.
            e.printStackTrace();
            System.exit(1);
        }
    }

    public static void start() {
        FabricLoader loader = FabricLoader.getInstance();
        loader.getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        loader.getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
        // A bare player with an empty inventory stands in for joining a world; in the game the
        // player stays null until a world is joined.
        Minecraft.getInstance().player = new LocalPlayer();
    }

    /** Carries out one action and returns what it prints. */
    public static String act(String line) {
        Minecraft client = Minecraft.getInstance();
        String[] words = line.trim().split(" ");
        switch (words[0]) {
            case "wear" -> client.player.getInventory().setItem(Integer.parseInt(words[1]),
                    new ItemStack(words[2], Integer.parseInt(words[3]), Integer.parseInt(words[4])));
            case "bind" -> KeyMapping.ALL.get(words[1]).setKey(Integer.parseInt(words[2]));
            case "press" -> {
                KeyMapping.click(Integer.parseInt(words[1]));
                // The game ticks the client on its own, twenty times a second; here a tick runs
                // only after each pressed key.
                client.tick();
            }
            case "scale" -> client.options.guiScale().set(Integer.parseInt(words[1]));
            case "frame" -> {
                GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
                client.render(graphics);
                graphics.lines.add(0, client.screen == null ? "no screen" : "screen " + client.screen.getTitle().getString());
                return String.join("\n", graphics.lines) + "\n";
            }
            case "type" -> ((EditBox) client.screen.children().get(Integer.parseInt(words[1])))
                    .setValue(words.length > 2 ? words[2] : "");
            case "click" -> client.screen.children().get(Integer.parseInt(words[1])).onClick();
            case "esc" -> client.screen.onClose();
            case "mods" -> {
                client.setScreen(new Screen(Component.literal("Mods")) {});
                ModMenuApi modMenu = FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class).get(0);
                // The Mods screen set just before becomes the parent that create receives.
                client.setScreen(modMenu.getModConfigScreenFactory().create(client.screen));
            }
            default -> {
                return "unknown action: " + line + "\n";
            }
        }
        return "";
    }
}
