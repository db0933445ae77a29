/*
 * Deferred registration of the mod's single block, the charging station.
 */
package com.brinovan.dehydratorgun.registry;

import com.brinovan.dehydratorgun.block.ChargingStationBlock;

import net.minecraft.world.level.block.SoundType;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModBlocks {
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("brinovan_dehydrator_gun");

    /**
     * The lambda adjusts the default properties to destroy time 4 and explosion resistance 8, with
     * metal sounds.
     */
    public static final DeferredBlock<ChargingStationBlock> CHARGING_STATION =
            BLOCKS.registerBlock("dehydrator_charging_station", ChargingStationBlock::new, props -> props.strength(4.0F, 8.0F).sound(SoundType.METAL));

    private ModBlocks() {}
}
