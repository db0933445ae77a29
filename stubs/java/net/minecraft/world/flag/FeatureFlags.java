// Stand-in for Minecraft: the stand-in has no optional features.
package net.minecraft.world.flag;

public final class FeatureFlags {
    public static final Object DEFAULT_FLAGS = new Object();

    private FeatureFlags() {}
}
