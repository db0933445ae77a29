/*
 * Registers the gun's shot sound event under the mod namespace.
 */
package com.brinovan.dehydratorgun.registry;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModSounds {
    public static final DeferredRegister<SoundEvent> REGISTER = DeferredRegister.create(Registries.SOUND_EVENT, "brinovan_dehydrator_gun");

    /**
     * With a variable range, the hearing distance grows only with volume above 1, so the gun's
     * 0.45 volume uses the default 16-block range.
     */
    public static final Supplier<SoundEvent> DEHYDRATOR_SHOOT = REGISTER.register("dehydrator_shoot", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("brinovan_dehydrator_gun", "dehydrator_shoot")));

    private ModSounds() {
    }
}
