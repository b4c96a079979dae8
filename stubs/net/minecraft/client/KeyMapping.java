// Stand-in for Minecraft's key mapping: counts presses of its bound key until they are consumed.
package net.minecraft.client;

import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.blaze3d.platform.InputConstants;

public class KeyMapping {
    /** The registered mappings by name, as the Controls screen lists them. */
    public static final Map<String, KeyMapping> ALL = new LinkedHashMap<>();

    private final String name;
    private int key;
    private int clickCount;

    /**
     * Type and category are dropped here; the game's mapping keeps both.
     */
    public KeyMapping(String name, InputConstants.Type type, int key, Category category) {
        this.name = name;
        this.key = key;
    }

    public enum Category {
        MISC
    }

    /** A press of a key counts one click on each mapping bound to it. */
    public static void click(int key) {
        for (KeyMapping mapping : ALL.values()) {
            if (mapping.key == key && key != InputConstants.UNKNOWN.getValue()) mapping.clickCount++;
        }
    }

    public String getName() {
        return name;
    }

    /** Binds the key, as the Controls screen does. */
    public void setKey(int key) {
        this.key = key;
    }

    public boolean consumeClick() {
        if (clickCount == 0) return false;
        clickCount--;
        return true;
    }
}
