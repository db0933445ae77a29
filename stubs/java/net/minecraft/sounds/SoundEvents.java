// Stand-in for Minecraft.
package net.minecraft.sounds;

import net.minecraft.resources.Identifier;

public final class SoundEvents {
    public static final SoundEvent GENERIC_SPLASH = new SoundEvent(Identifier.parse("entity.generic.splash"));

    private SoundEvents() {}
}
