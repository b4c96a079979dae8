// Stand-in for Minecraft's frame timing, which the HUD element is handed and does not read.
package net.minecraft.client;

public class DeltaTracker {
}
