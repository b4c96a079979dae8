/*
 * Settings screen with one row per armour piece: X and Y text boxes seeded from Config and a
 * checkbox that writes the enabled flag straight away. Positions are written only when the save
 * button is pressed, after which the settings are saved and the parent screen is restored. Widget
 * placement is computed in init, and the column headings are placed each frame with the same
 * calculation, so the two must stay in step. Closing without saving keeps checkbox changes in
 * memory but drops typed positions.
 */
package meldazo.armourhud.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Checkbox;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

import org.jspecify.annotations.Nullable;

import meldazo.armourhud.client.config.Config;
import meldazo.armourhud.client.config.SaveLoad;

public class ConfigScreen extends Screen {
    /**
     * Screen to return to on save or close; when null, as from the key binding, setScreen(null)
     * simply closes the screen.
     */
    private final @Nullable Screen parent;

    public ConfigScreen(@Nullable Screen parent) {
        super(Component.translatable("config.armourhud.screen.title"));
        this.parent = parent;
    }

    @Override
    protected void init() {
        // Box width comes from the raw window width divided by eight times the GUI scale; a scale
        // setting of 0 means automatic and is treated as 4 here. Example: 1920 pixels at scale 2
        // gives 1920 / 16 = 120.
        int windowWidth = Minecraft.getInstance().getWindow().getWidth();
        int guiScale;
        if (Minecraft.getInstance().options.guiScale().get() != 0) guiScale = Minecraft.getInstance().options.guiScale().get();
        else guiScale = 4;
        int textBoxWidth = windowWidth / (8 * guiScale);
        // Every row's boxes start 15 past the width of the chestplate label, which is used as the
        // column edge for all rows.
        int textBoxOffset = font.width(Component.translatable("config.armourhud.screen.label.chestplateposition")) + 15;

        // Rows are 20 apart from y 36, each 4 above its label drawn at 40, 60, 80 and 100.
        EditBox helmetXPositionInput = new EditBox(font, textBoxOffset, 36, textBoxWidth, 16, Component.translatable("config.armourhud.screen.placeholder.helmetposition"));
        helmetXPositionInput.setValue(String.valueOf(Config.helmetConfig.getXPos()));
        // The Y box starts after the X box plus a 15 gap; the checkbox sits another 15 further, at
        // offset + 2 × width + 30.
        EditBox helmetYPositionInput = new EditBox(font, textBoxOffset + 15 + textBoxWidth, 36, textBoxWidth, 16, Component.translatable("config.armourhud.screen.placeholder.helmetposition"));
        helmetYPositionInput.setValue(String.valueOf(Config.helmetConfig.getYPos()));
        // The checkbox has an empty label because the column heading drawn each frame names it.
        Checkbox helmetToggle = Checkbox.builder(Component.literal(""), font).pos(textBoxOffset + 2 * textBoxWidth + 30, 36).selected(Config.helmetConfig.isEnabled()).onValueChange((checkbox, value) -> Config.helmetConfig.setEnabled(value)).build();

        EditBox chestplateXPositionInput = new EditBox(font, textBoxOffset, 56, textBoxWidth, 16, Component.translatable("config.armourhud.screen.placeholder.chestplateposition"));
        chestplateXPositionInput.setValue(String.valueOf(Config.chestplateConfig.getXPos()));
        EditBox chestplateYPositionInput = new EditBox(font, textBoxOffset + 15 + textBoxWidth, 56, textBoxWidth, 16, Component.translatable("config.armourhud.screen.placeholder.chestplateposition"));
        chestplateYPositionInput.setValue(String.valueOf(Config.chestplateConfig.getYPos()));
        Checkbox chestplateToggle = Checkbox.builder(Component.literal(""), font).pos(textBoxOffset + 2 * textBoxWidth + 30, 56).selected(Config.chestplateConfig.isEnabled()).onValueChange((checkbox, value) -> Config.chestplateConfig.setEnabled(value)).build();

        EditBox leggingsXPositionInput = new EditBox(font, textBoxOffset, 76, textBoxWidth, 16, Component.translatable("config.armourhud.screen.placeholder.leggingsposition"));
        leggingsXPositionInput.setValue(String.valueOf(Config.leggingsConfig.getXPos()));
        EditBox leggingsYPositionInput = new EditBox(font, textBoxOffset + 15 + textBoxWidth, 76, textBoxWidth, 16, Component.translatable("config.armourhud.screen.placeholder.leggingsposition"));
        leggingsYPositionInput.setValue(String.valueOf(Config.leggingsConfig.getYPos()));
        Checkbox leggingsToggle = Checkbox.builder(Component.literal(""), font).pos(textBoxOffset + 2 * textBoxWidth + 30, 76).selected(Config.leggingsConfig.isEnabled()).onValueChange((checkbox, value) -> Config.leggingsConfig.setEnabled(value)).build();

        EditBox bootsXPositionInput = new EditBox(font, textBoxOffset, 96, textBoxWidth, 16, Component.translatable("config.armourhud.screen.placeholder.bootsposition"));
        bootsXPositionInput.setValue(String.valueOf(Config.bootsConfig.getXPos()));
        EditBox bootsYPositionInput = new EditBox(font, textBoxOffset + 15 + textBoxWidth, 96, textBoxWidth, 16, Component.translatable("config.armourhud.screen.placeholder.bootsposition"));
        bootsYPositionInput.setValue(String.valueOf(Config.bootsConfig.getYPos()));
        Checkbox bootsToggle = Checkbox.builder(Component.literal(""), font).pos(textBoxOffset + 2 * textBoxWidth + 30, 96).selected(Config.bootsConfig.isEnabled()).onValueChange((checkbox, value) -> Config.bootsConfig.setEnabled(value)).build();

        // Every box is parsed before any setter runs, so empty or non-numeric text changes and
        // saves nothing and leaves the screen open.
        Button saveAndQuitButton = Button.builder(Component.translatable("config.armourhud.screen.button.save"), button -> {
            try {
                // Each value is parsed only to test it and the result is discarded.
                // Integer.parseInt also rejects a lone sign and values outside int range, such as
                // 3000000000, so those stop the save as well.
                for (EditBox box : new EditBox[] {helmetXPositionInput, helmetYPositionInput, chestplateXPositionInput, chestplateYPositionInput, leggingsXPositionInput, leggingsYPositionInput, bootsXPositionInput, bootsYPositionInput}) Integer.parseInt(box.getValue());
            } catch (NumberFormatException e) {
                return;
            }

            // Reached only after every box parsed, so none of these calls can throw.
            Config.helmetConfig.setXPos(Integer.parseInt(helmetXPositionInput.getValue()));
            Config.helmetConfig.setYPos(Integer.parseInt(helmetYPositionInput.getValue()));

            Config.chestplateConfig.setXPos(Integer.parseInt(chestplateXPositionInput.getValue()));
            Config.chestplateConfig.setYPos(Integer.parseInt(chestplateYPositionInput.getValue()));

            Config.leggingsConfig.setXPos(Integer.parseInt(leggingsXPositionInput.getValue()));
            Config.leggingsConfig.setYPos(Integer.parseInt(leggingsYPositionInput.getValue()));

            Config.bootsConfig.setXPos(Integer.parseInt(bootsXPositionInput.getValue()));
            Config.bootsConfig.setYPos(Integer.parseInt(bootsYPositionInput.getValue()));

            // Runs after all eight setters, so the save sees every new position together.
            SaveLoad.saveConfig();
            Minecraft.getInstance().setScreen(parent);
        }).bounds(10, 126, font.width(Component.translatable("config.armourhud.screen.button.save")) + 16, font.lineHeight + 16).build();

        // Only widgets added here are drawn and take input; each run of init rebuilds them from
        // Config, so typed but unsaved text is lost then.
        addRenderableWidget(helmetXPositionInput);
        addRenderableWidget(helmetYPositionInput);
        addRenderableWidget(helmetToggle);

        addRenderableWidget(chestplateXPositionInput);
        addRenderableWidget(chestplateYPositionInput);
        addRenderableWidget(chestplateToggle);

        addRenderableWidget(leggingsXPositionInput);
        addRenderableWidget(leggingsYPositionInput);
        addRenderableWidget(leggingsToggle);

        addRenderableWidget(bootsXPositionInput);
        addRenderableWidget(bootsYPositionInput);
        addRenderableWidget(bootsToggle);

        addRenderableWidget(saveAndQuitButton);
    }


    @Override
    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        // Must match the calculation in init, or the X and Y headings drift away from their boxes.
        int windowWidth = Minecraft.getInstance().getWindow().getWidth();
        int guiScale;
        if(Minecraft.getInstance().options.guiScale().get() != 0) guiScale = Minecraft.getInstance().options.guiScale().get();
        else guiScale = 4;
        int textBoxWidth = windowWidth / (8 * guiScale);
        // The base state comes first, so the text drawn below is layered after it.
        super.extractRenderState(graphics, mouseX, mouseY, partialTick);
        // Same column edge as in init, taken from the chestplate label width.
        int textBoxOffset = font.width(Component.translatable("config.armourhud.screen.label.chestplateposition")) + 15;


        graphics.textRenderer().accept(10, 10, Component.translatable("config.armourhud.screen.title"));

        // Labels sit at x 10 on the row y values used by the boxes, offset by 4.
        graphics.textRenderer().accept(10, 40, Component.translatable("config.armourhud.screen.label.helmetposition"));
        graphics.textRenderer().accept(10, 60, Component.translatable("config.armourhud.screen.label.chestplateposition"));
        graphics.textRenderer().accept(10, 80, Component.translatable("config.armourhud.screen.label.leggingsposition"));
        graphics.textRenderer().accept(10, 100, Component.translatable("config.armourhud.screen.label.bootsposition"));

        // Centres each heading over its box: box start plus half the box width minus half the text
        // width. Example: offset 100, width 120, text 6 wide gives 100 + 60 − 3 = 157.
        graphics.textRenderer().accept(textBoxOffset + textBoxWidth / 2 - font.width(Component.translatable("config.armourhud.screen.label.X")) / 2, 20, Component.translatable("config.armourhud.screen.label.X"));
        // The Y box starts one width plus 15 further right, so the same centring is shifted by
        // that amount.
        graphics.textRenderer().accept(textBoxOffset + textBoxWidth + 15 + textBoxWidth / 2 - font.width(Component.translatable("config.armourhud.screen.label.Y")) / 2, 20, Component.translatable("config.armourhud.screen.label.Y"));
        // The enabled heading is left-aligned at the checkbox column instead of centred.
        graphics.textRenderer().accept(textBoxOffset + 2 * textBoxWidth + 30, 20, Component.translatable("config.armourhud.screen.label.enabled"));
    }

    @Override
    public void onClose() {
        // Closing, for example with Escape, returns to the parent without writing typed positions
        // or saving.
        Minecraft.getInstance().setScreen(parent);
    }
}
