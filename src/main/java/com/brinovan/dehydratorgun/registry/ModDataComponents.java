/*
 * Registers the two item data components the mod stores on stacks: the gun's integer charge and a
 * cube's stored mob. Both are persistent, so they are saved with the stack through the given
 * codecs.
 */
package com.brinovan.dehydratorgun.registry;

import com.mojang.serialization.Codec;
import com.brinovan.dehydratorgun.item.StoredMobData;

import java.util.function.Supplier;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModDataComponents {
    public static final DeferredRegister.DataComponents REGISTER = DeferredRegister.createDataComponents(Registries.DATA_COMPONENT_TYPE, "brinovan_dehydrator_gun");

    public static final Supplier<DataComponentType<Integer>> GUN_CHARGE = REGISTER.registerComponentType("gun_charge", builder -> builder.persistent(Codec.INT));
    /**
     * StoredMobData.CODEC requires all three fields, so saved cube data missing any of them fails
     * to decode.
     */
    public static final Supplier<DataComponentType<StoredMobData>> STORED_MOB = REGISTER.registerComponentType("stored_mob", builder -> builder.persistent(StoredMobData.CODEC));

    private ModDataComponents() {
    }
}
