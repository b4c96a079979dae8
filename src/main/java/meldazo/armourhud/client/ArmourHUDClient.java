/*
 * Client start-up builds the default per-piece settings, then calls the save/load setup, hooks the
 * config key and adds the armour HUD element last in the HUD order. It also maps an item's
 * remaining durability to a text colour.
 */
package meldazo.armourhud.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.minecraft.resources.Identifier;

import meldazo.armourhud.ArmourHUD;
import meldazo.armourhud.client.config.Config;
import meldazo.armourhud.client.config.SaveLoad;
import meldazo.armourhud.client.hud.armour;

public class ArmourHUDClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Creates the four static piece settings before the save and load calls that follow.
        Config.initialise();
        SaveLoad.createConfig();
        SaveLoad.loadConfig();
        Keybinds.register();
        registerHudElements();
    }

    /**
     * Picks a colour by the remaining fraction: at most 0.1 gives 0xFF3C12, at most 0.4 gives
     * 0xFCA40A, at most 0.6 gives 0xF3F716, otherwise 0x55F716; a zero on either side returns
     * 0xFFFFFF and also avoids dividing by zero. Example: 30 of 100 is 0.3, so 0xFCA40A.
     */
    public static int getDurabilityColour(int maxDurability, int durability) {
        if (durability == 0 || maxDurability == 0) return 0xFFFFFF;
        if ((double) durability / maxDurability <= 0.1) return 0xFF3C12;
        if ((double) durability / maxDurability <= 0.4) return 0xFCA40A;
        if ((double) durability / maxDurability <= 0.6) return 0xF3F716;
        return 0x55F716;
    }

    private static void registerHudElements() {
        HudElementRegistry.addLast(Identifier.fromNamespaceAndPath(ArmourHUD.MOD_ID, "armour"), new armour());
    }
}
