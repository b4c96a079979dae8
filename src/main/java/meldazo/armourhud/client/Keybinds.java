/*
 * Registers a config key with no default binding and, once register is called, checks it at the
 * end of each client tick and opens the settings screen with no parent.
 */
package meldazo.armourhud.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.minecraft.client.KeyMapping;

import meldazo.armourhud.client.gui.ConfigScreen;

public class Keybinds {
    /**
     * Created during class initialisation, so the first call to register also registers the
     * mapping.
     */
    public static KeyMapping configKeybind = KeyMappingHelper.registerKeyMapping(new KeyMapping("key.armourhud.config",
            InputConstants.Type.KEYSYM,
            InputConstants.UNKNOWN.getValue(),
            KeyMapping.Category.MISC
    ));

    public static void register() {
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // consumeClick takes one pending press at a time, so a press opens the screen once.
            if (configKeybind.consumeClick()) {
                client.setScreen(new ConfigScreen(null));
            }
        });
    }
}
