/*
 * Lets Mod Menu open the settings screen, passing the screen it came from as the parent to return
 * to.
 */
package meldazo.armourhud.client.config;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import meldazo.armourhud.client.gui.ConfigScreen;

public class ModMenuImplementation implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return ConfigScreen::new;
    }
}
