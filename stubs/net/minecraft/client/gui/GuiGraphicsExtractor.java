// Stand-in for Minecraft's renderer: draws nothing and keeps one line of text per draw call.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public class GuiGraphicsExtractor {
    public final List<String> lines = new ArrayList<>();

    public interface TextRenderer {
        void accept(int x, int y, Component text);
    }

    public void item(ItemStack stack, int x, int y) {
        lines.add("item " + stack.getItem() + " at " + x + "," + y);
    }

    public TextRenderer textRenderer() {
        return (x, y, text) -> lines.add("text \"" + text.getString() + "\" at " + x + "," + y
                + (text.getColor() == null ? "" : String.format(" #%06X", text.getColor())));
    }
}
