// Stand-in for Minecraft's text component: a literal text or a translation key, and a colour.
package net.minecraft.network.chat;

import org.jspecify.annotations.Nullable;

import com.google.gson.JsonObject;

import net.fabricmc.loader.api.FabricLoader;

public class Component {
    private static @Nullable JsonObject language;

    private final String text;
    private final boolean translatable;
    private @Nullable Integer colour;

    private Component(String text, boolean translatable) {
        this.text = text;
        this.translatable = translatable;
    }

    public static Component literal(String text) {
        return new Component(text, false);
    }

    public static Component translatable(String key) {
        return new Component(key, true);
    }

    public Component withColor(int colour) {
        this.colour = colour;
        return this;
    }

    public @Nullable Integer getColor() {
        return colour;
    }

    /** A key that the mod's language file has no text for shows as itself, as in the game. */
    public String getString() {
        if (!translatable) return text;
        if (language == null) {
            language = FabricLoader.readJson("/assets/" + FabricLoader.getInstance().getModId() + "/lang/en_us.json");
        }
        return language.has(text) ? language.get(text).getAsString() : text;
    }
}
