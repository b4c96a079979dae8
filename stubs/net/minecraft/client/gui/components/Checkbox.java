// Stand-in for Minecraft's checkbox: a click flips it and reports the new value.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

public class Checkbox extends AbstractWidget {
    private boolean selected;
    private final OnValueChange onValueChange;

    private Checkbox(int x, int y, boolean selected, OnValueChange onValueChange) {
        super(x, y);
        this.selected = selected;
        this.onValueChange = onValueChange;
    }

    /**
     * The label and font are ignored here; Minecraft's checkbox draws its label beside the box.
     */
    public static Builder builder(Component message, Font font) {
        return new Builder();
    }

    @Override
    public void onClick() {
        selected = !selected;
        onValueChange.onValueChange(this, selected);
    }

    @Override
    protected String shown() {
        return selected ? "[x]" : "[ ]";
    }

    public interface OnValueChange {
        void onValueChange(Checkbox checkbox, boolean value);
    }

    public static class Builder {
        private int x;
        private int y;
        private boolean selected;
        private OnValueChange onValueChange = (checkbox, value) -> {};

        public Builder pos(int x, int y) {
            this.x = x;
            this.y = y;
            return this;
        }

        public Builder selected(boolean selected) {
            this.selected = selected;
            return this;
        }

        public Builder onValueChange(OnValueChange onValueChange) {
            this.onValueChange = onValueChange;
            return this;
        }

        public Checkbox build() {
            return new Checkbox(x, y, selected, onValueChange);
        }
    }
}
