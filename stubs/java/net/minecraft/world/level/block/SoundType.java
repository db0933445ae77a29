// Stand-in for Minecraft: block sound sets.
package net.minecraft.world.level.block;

public final class SoundType {
    public static final SoundType METAL = new SoundType();
}
