// Stand-in for Minecraft's input constants.
package com.mojang.blaze3d.platform;

public final class InputConstants {
    /** The key code of a mapping that no key is bound to. */
    public static final Key UNKNOWN = new Key(-1);

    public enum Type {
        KEYSYM
    }

    public record Key(int value) {
        public int getValue() {
            return value;
        }
    }
}
