/*
 * Deferred registration of the charging station's block entity type under the mod namespace. As
 * with the other registers here, entries resolve only after REGISTER is attached to the mod event
 * bus.
 */
package com.brinovan.dehydratorgun.registry;

import com.brinovan.dehydratorgun.blockentity.ChargingStationBlockEntity;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> REGISTER = DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, "brinovan_dehydrator_gun");

    /**
     * ModBlocks.CHARGING_STATION.get() runs inside the factory, so the block must already be
     * registered when this type is built. The type is valid only for that one block.
     */
    public static final Supplier<BlockEntityType<ChargingStationBlockEntity>> CHARGING_STATION = REGISTER.register("dehydrator_charging_station", () -> new BlockEntityType<>(ChargingStationBlockEntity::new, false, ModBlocks.CHARGING_STATION.get()));

    private ModBlockEntities() {
    }
}
