// Stand-in for Minecraft's widget: drawn at its position, and clicked.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget {
    private final int x;
    private final int y;

    protected AbstractWidget(int x, int y) {
        this.x = x;
        this.y = y;
    }

    /** The text that the widget draws. */
    protected abstract String shown();

    public void extractRenderState(GuiGraphicsExtractor graphics) {
        graphics.textRenderer().accept(x, y, Component.literal(shown()));
    }

    public void onClick() {
    }
}
