// Stand-in for Mod Menu's entrypoint, which hands Mod Menu a mod's config screen factory.
package com.terraformersmc.modmenu.api;

public interface ModMenuApi {
    /**
     * Abstract here; Mod Menu's own method is a default giving no screen.
     */
    ConfigScreenFactory<?> getModConfigScreenFactory();
}
