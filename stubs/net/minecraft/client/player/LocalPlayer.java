// Stand-in for Minecraft's client player, with its 41-slot inventory.
package net.minecraft.client.player;

import java.util.Arrays;

import net.minecraft.world.item.ItemStack;

public class LocalPlayer {
    private final Inventory inventory = new Inventory();

    public Inventory getInventory() {
        return inventory;
    }

    public static class Inventory {
        private final ItemStack[] items = new ItemStack[41];

        Inventory() {
            Arrays.fill(items, ItemStack.EMPTY);
        }

        public ItemStack getItem(int slot) {
            return items[slot];
        }

        public void setItem(int slot, ItemStack stack) {
            items[slot] = stack;
        }
    }
}
