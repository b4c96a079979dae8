/*
 * Draws a HUD overlay showing each worn armour piece's icon, with its remaining durability as a
 * number beside it. On every call it reads the four armour slots from the local player's
 * inventory. For each piece whose Config entry is enabled and whose slot is not the shared EMPTY
 * stack, it draws the item at that entry's position. It then draws the remaining durability to the
 * right of the icon, coloured by ArmourHUDClient.getDurabilityColour from the maximum and
 * remaining values.
 */
package meldazo.armourhud.client.hud;

import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElement;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

import meldazo.armourhud.client.ArmourHUDClient;
import meldazo.armourhud.client.config.Config;

/**
 * Fabric's HUD callback invokes extractRenderState with the graphics context each frame; the class
 * keeps no state between calls.
 */
public class armour implements HudElement {
    @Override
    public void extractRenderState(GuiGraphicsExtractor context, DeltaTracker tickCounter) {
        Minecraft client = Minecraft.getInstance();

        // Get player and equipment
        LocalPlayer player = client.player;
        // Defaulting to EMPTY means that when there is no player, every identity check below fails
        // and nothing is drawn.
        ItemStack playerHelmet = ItemStack.EMPTY;
        ItemStack playerChestplate = ItemStack.EMPTY;
        ItemStack playerLeggings = ItemStack.EMPTY;
        ItemStack playerBoots = ItemStack.EMPTY;

        if (player != null) {
            // Indices 36 to 39 are the armour slots after the 36 main-inventory slots, ordered
            // from boots at 36 up to helmet at 39.
            playerHelmet = player.getInventory().getItem(39);
            playerChestplate = player.getInventory().getItem(38);
            playerLeggings = player.getInventory().getItem(37);
            playerBoots = player.getInventory().getItem(36);
        }

        // Render each item and its durability if enabled in config
        if (Config.helmetConfig.isEnabled() && playerHelmet != ItemStack.EMPTY) {
            // The icon's top-left corner sits at the configured position. The +16 places the text
            // just past the 16-pixel icon, and the +4 lowers it to sit beside the icon; for
            // example, a position of (10, 20) puts the text at (26, 24).
            context.item(playerHelmet, Config.helmetConfig.getXPos(), Config.helmetConfig.getYPos());
            // Remaining durability is max minus damage, so a max of 363 with 63 damage shows 300;
            // an item with no durability shows 0.
            context.textRenderer().accept(
                    Config.helmetConfig.getXPos() + 16,
                    Config.helmetConfig.getYPos() + 4,
                    Component.literal(String.valueOf(playerHelmet.getMaxDamage() - playerHelmet.getDamageValue()))
                            .withColor(ArmourHUDClient.getDurabilityColour(
                                    playerHelmet.getMaxDamage(),
                                    playerHelmet.getMaxDamage() - playerHelmet.getDamageValue()
                            ))
            );
        }

        // Same steps as the helmet, using the chestplate's own enable flag and position.
        if (Config.chestplateConfig.isEnabled() && playerChestplate != ItemStack.EMPTY) {
            context.item(playerChestplate, Config.chestplateConfig.getXPos(), Config.chestplateConfig.getYPos());
            context.textRenderer().accept(
                    Config.chestplateConfig.getXPos() + 16,
                    Config.chestplateConfig.getYPos() + 4,
                    Component.literal(String.valueOf(playerChestplate.getMaxDamage() - playerChestplate.getDamageValue()))
                            .withColor(ArmourHUDClient.getDurabilityColour(
                                    playerChestplate.getMaxDamage(),
                                    playerChestplate.getMaxDamage() - playerChestplate.getDamageValue()
                            ))
            );
        }

        // Same steps again for the leggings slot and its config entry.
        if (Config.leggingsConfig.isEnabled() && playerLeggings != ItemStack.EMPTY) {
            context.item(playerLeggings, Config.leggingsConfig.getXPos(), Config.leggingsConfig.getYPos());
            context.textRenderer().accept(
                    Config.leggingsConfig.getXPos() + 16,
                    Config.leggingsConfig.getYPos() + 4,
                    Component.literal(String.valueOf(playerLeggings.getMaxDamage() - playerLeggings.getDamageValue()))
                            .withColor(ArmourHUDClient.getDurabilityColour(
                                    playerLeggings.getMaxDamage(),
                                    playerLeggings.getMaxDamage() - playerLeggings.getDamageValue()
                            ))
            );
        }

        // Boots use the same layout; each piece is drawn independently, so overlapping configured
        // positions will overlap on screen.
        if (Config.bootsConfig.isEnabled() && playerBoots != ItemStack.EMPTY) {
            context.item(playerBoots, Config.bootsConfig.getXPos(), Config.bootsConfig.getYPos());
            context.textRenderer().accept(
                    Config.bootsConfig.getXPos() + 16,
                    Config.bootsConfig.getYPos() + 4,
                    Component.literal(String.valueOf(playerBoots.getMaxDamage() - playerBoots.getDamageValue()))
                            .withColor(ArmourHUDClient.getDurabilityColour(
                                    playerBoots.getMaxDamage(),
                                    playerBoots.getMaxDamage() - playerBoots.getDamageValue()
                            ))
            );
        }
    }
}
