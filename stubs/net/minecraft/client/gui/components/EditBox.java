// Stand-in for Minecraft's text box.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
    private String value = "";

    public EditBox(Font font, int x, int y, int width, int height, Component placeholder) {
        super(x, y);
    }

    public String getValue() {
        return value;
    }

    /**
     * Unlike Minecraft's, this applies no length limit or filter.
     */
    public void setValue(String value) {
        this.value = value;
    }

    @Override
    protected String shown() {
        return value;
    }
}
