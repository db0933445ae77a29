// Stand-in for Minecraft.
package net.minecraft.util;

public final class Mth {
    public static int clamp(int value, int min, int max) { return Math.min(max, Math.max(min, value)); }
    private Mth() {}
}
