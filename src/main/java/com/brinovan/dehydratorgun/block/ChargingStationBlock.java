/*
 * Places a block that owns a ChargingStationBlockEntity and connects that entity to the world. It
 * gives the entity a ticker that runs only on the server and calls serverTick each tick. Using the
 * block with an empty hand opens the entity's menu. All items and charging logic live in the block
 * entity.
 */
package com.brinovan.dehydratorgun.block;

import com.mojang.serialization.MapCodec;
import com.brinovan.dehydratorgun.blockentity.ChargingStationBlockEntity;
import com.brinovan.dehydratorgun.registry.ModBlockEntities;
import com.brinovan.dehydratorgun.registry.ModBlockTypes;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Holds a ChargingStationBlockEntity, which charges the gun on the server; using the block opens
 * its menu.
 */
public final class ChargingStationBlock extends Block implements EntityBlock {
    public ChargingStationBlock(Properties properties) {
        super(properties);
    }

    @Override
    protected MapCodec<? extends Block> codec() {
        // The codec comes from the registered ModBlockTypes entry and is not built here.
        return ModBlockTypes.CHARGING_STATION.get();
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new ChargingStationBlockEntity(pos, state);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // Charging runs on the server only.
        if (level.isClientSide() || type != ModBlockEntities.CHARGING_STATION.get()) {
            return null;
        }
        // The level, position and state arguments are ignored, because the block entity reads its
        // own slots.
        return (tickLevel, pos, tickState, blockEntity) -> ((ChargingStationBlockEntity) blockEntity).serverTick();
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        // The menu is opened only on the server. SUCCESS is returned on both sides, even when no
        // menu opens.
        if (!level.isClientSide() && level.getBlockEntity(pos) instanceof ChargingStationBlockEntity station) {
            player.openMenu(station);
        }
        return InteractionResult.SUCCESS;
    }
}
