/*
 * Registers the charging station block class's codec in the block-type registry, which the game
 * uses to serialize block kinds. simpleCodec builds the codec from the block's constructor that
 * takes only properties.
 */
package com.brinovan.dehydratorgun.registry;

import com.mojang.serialization.MapCodec;
import com.brinovan.dehydratorgun.block.ChargingStationBlock;

import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModBlockTypes {
    public static final DeferredRegister<MapCodec<? extends Block>> REGISTER = DeferredRegister.create(BuiltInRegistries.BLOCK_TYPE, "brinovan_dehydrator_gun");

    /**
     * Uses the same id as the block registered in ModBlocks.
     */
    public static final Supplier<MapCodec<ChargingStationBlock>> CHARGING_STATION =
            REGISTER.register("dehydrator_charging_station", () -> BlockBehaviour.simpleCodec(ChargingStationBlock::new));

    private ModBlockTypes() {}
}
