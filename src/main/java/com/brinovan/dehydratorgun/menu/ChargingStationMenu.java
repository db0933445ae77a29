/*
 * Lays out the station's two slots, the gun slot at index 0 and the battery slot at index 1,
 * followed by the player's inventory slots. On shift-click it moves stacks between these two
 * ranges. The server builds the menu around the block entity's container. The client builds it
 * around a blank two-slot container that is filled from the server. Indices below STATION_SLOTS
 * are the station; all higher indices are the player's inventory.
 */
package com.brinovan.dehydratorgun.menu;

import com.brinovan.dehydratorgun.registry.ModItems;
import com.brinovan.dehydratorgun.registry.ModMenus;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/**
 * Slot 0 takes only the gun and slot 1 only batteries; the player's inventory and hotbar follow.
 */
public final class ChargingStationMenu extends AbstractContainerMenu {
    private static final int STATION_SLOTS = 2;

    /**
     * The container is kept so stillValid can ask it whether the player may still use the menu.
     */
    private final Container container;

    /**
     * The client-side factory: the server fills this blank container with the station's contents.
     */
    public ChargingStationMenu(int containerId, Inventory inventory) {
        this(containerId, inventory, new SimpleContainer(STATION_SLOTS));
    }

    public ChargingStationMenu(int containerId, Inventory inventory, Container container) {
        super(ModMenus.CHARGING_STATION.get(), containerId);
        this.container = container;
        addSlot(new Slot(container, 0, 56, 35) {
            @Override
            public boolean mayPlace(ItemStack stack) {
                return stack.is(ModItems.DEHYDRATOR_GUN.get());
            }
        });
        addSlot(new Slot(container, 1, 104, 35) {
            @Override
            public boolean mayPlace(ItemStack stack) {
                return stack.is(ModItems.BLUESTONE_ENERGY_BATTERY.get());
            }
        });
        addStandardInventorySlots(inventory, 8, 84);
    }

    /**
     * Station slots move into the inventory; inventory stacks move into the station slot that
     * takes them. EMPTY means nothing moved.
     */
    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        Slot slot = getSlot(index);
        if (!slot.hasItem()) {
            return ItemStack.EMPTY;
        }
        ItemStack stack = slot.getItem();
        // moveItemStackTo shrinks the stack in place, so a copy is taken first to report what the
        // slot held.
        ItemStack original = stack.copy();
        // A station stack goes into the inventory, searched from the last slot backwards. An
        // inventory stack goes into slots 0 and 1, where each slot's mayPlace keeps batteries out
        // of the gun slot.
        boolean moved = index < STATION_SLOTS
                ? moveItemStackTo(stack, STATION_SLOTS, slots.size(), true)
                : moveItemStackTo(stack, 0, STATION_SLOTS, false);
        if (!moved) {
            return ItemStack.EMPTY;
        }
        // A fully moved stack clears the slot. A partly moved stack leaves a smaller count, which
        // setChanged propagates.
        if (stack.isEmpty()) {
            slot.set(ItemStack.EMPTY);
        } else {
            slot.setChanged();
        }
        return original;
    }

    @Override
    public boolean stillValid(Player player) {
        return container.stillValid(player);
    }
}
