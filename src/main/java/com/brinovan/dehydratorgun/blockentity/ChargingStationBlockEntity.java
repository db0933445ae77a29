/*
 * Holds the station's two item slots and, each server tick, turns a battery into gun charge. The
 * same container object is handed to ChargingStationMenu, so the player edits the live slots. The
 * container's setChanged forwards to this block entity, so edits made through the menu mark it for
 * saving. saveAdditional and loadAdditional persist both slots, and preRemoveSideEffects drops
 * them into the world when the block is removed.
 */
package com.brinovan.dehydratorgun.blockentity;

import com.brinovan.dehydratorgun.menu.ChargingStationMenu;
import com.brinovan.dehydratorgun.registry.ModBlockEntities;
import com.brinovan.dehydratorgun.registry.ModItems;
import com.brinovan.dehydratorgun.util.GunCharge;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.Containers;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

/**
 * Holds the gun slot and the battery slot. Each server tick, while the gun is below GunCharge.MAX,
 * one battery is used up for GunCharge.PER_BATTERY charge.
 */
public final class ChargingStationBlockEntity extends BlockEntity implements MenuProvider {
    public static final int GUN_SLOT = 0;
    public static final int BATTERY_SLOT = 1;

    /**
     * Without this override, item changes made through the menu would not mark the block entity as
     * changed.
     */
    private final SimpleContainer items = new SimpleContainer(2) {
        @Override
        public void setChanged() {
            ChargingStationBlockEntity.this.setChanged();
        }
    };

    public ChargingStationBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.CHARGING_STATION.get(), pos, state);
    }

    public void serverTick() {
        ItemStack gun = items.getItem(GUN_SLOT);
        ItemStack battery = items.getItem(BATTERY_SLOT);
        // The method does nothing if either slot is empty or holds the wrong item, or if the gun
        // is already full. A gun just below MAX still takes a whole battery.
        if (!gun.is(ModItems.DEHYDRATOR_GUN.get()) || !battery.is(ModItems.BLUESTONE_ENERGY_BATTERY.get()) || GunCharge.get(gun) >= GunCharge.MAX) {
            return;
        }
        // shrink edits the stack in the slot in place, so a stack of three becomes two without a
        // setItem call.
        battery.shrink(1);
        // GunCharge.set caps the result at MAX.
        GunCharge.set(gun, GunCharge.get(gun) + GunCharge.PER_BATTERY);
        // The gun and battery stacks were changed directly rather than through the container, so
        // the entity has to be marked here.
        setChanged();
    }

    @Override
    public Component getDisplayName() {
        return getBlockState().getBlock().getName();
    }

    @Override
    public AbstractContainerMenu createMenu(int containerId, Inventory inventory, Player player) {
        // The live container is passed, so the menu's slots and serverTick work on the same
        // stacks.
        return new ChargingStationMenu(containerId, inventory, items);
    }

    @Override
    protected void saveAdditional(ValueOutput output) {
        super.saveAdditional(output);
        // Loading fills the existing two-entry list in place, so the container keeps its size.
        ContainerHelper.saveAllItems(output, items.getItems());
    }

    @Override
    protected void loadAdditional(ValueInput input) {
        super.loadAdditional(input);
        ContainerHelper.loadAllItems(input, items.getItems());
    }

    @Override
    public void preRemoveSideEffects(BlockPos pos, BlockState state) {
        // Both slots are emptied into the world at the block's position, so the gun and batteries
        // are not lost when the block goes.
        Containers.dropContents(level, pos, items);
    }
}
