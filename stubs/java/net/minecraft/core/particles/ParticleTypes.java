// Stand-in for Minecraft.
package net.minecraft.core.particles;

import net.minecraft.resources.Identifier;

public final class ParticleTypes {
    /**
     * An identifier here; Minecraft's is a SimpleParticleType.
     */
    public static final Identifier SOUL_FIRE_FLAME = Identifier.parse("soul_fire_flame");

    private ParticleTypes() {}
}
