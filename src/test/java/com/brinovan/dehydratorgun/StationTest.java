/*
 * Drives the charging station in the Host test world. open() places the block and has the player
 * use it. charge() fills the gun and battery slots, runs 12 ticks and reads back the gun's charge.
 * The tests check charging up to the cap of 10, slot filters, shift-click moves, and saving,
 * loading and drops when the block breaks.
 */
package com.brinovan.dehydratorgun;

import static org.junit.jupiter.api.Assertions.*;

import com.brinovan.dehydratorgun.blockentity.ChargingStationBlockEntity;
import com.brinovan.dehydratorgun.client.ChargingStationScreen;
import com.brinovan.dehydratorgun.menu.ChargingStationMenu;
import com.brinovan.dehydratorgun.registry.ModBlocks;
import com.brinovan.dehydratorgun.registry.ModItems;
import com.brinovan.dehydratorgun.util.GunCharge;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.TagValueInput;

import org.junit.jupiter.api.Test;

class StationTest extends Host {
    private static final BlockPos POS = new BlockPos(0, 0, 2);

    private ChargingStationMenu open() {
        // Flag 3 is the usual setting that updates neighbours and notifies clients.
        level.setBlock(POS, ModBlocks.CHARGING_STATION.get().defaultBlockState(), 3);
        player.useBlock(POS);
        // The cast only holds if using the block opened the station menu; a failed open shows up
        // here as a ClassCastException.
        return (ChargingStationMenu) player.containerMenu;
    }

    private int charge(ChargingStationMenu menu, int charge, int batteries) {
        menu.getSlot(0).set(holdGun(charge));
        menu.getSlot(1).set(new ItemStack(ModItems.BLUESTONE_ENERGY_BATTERY.get(), batteries));
        // The tests give the station twelve ticks; the ten-battery case expects five batteries
        // used within that window.
        tick(12);
        return GunCharge.get(menu.getSlot(0).getItem());
    }

    @Test
    void theStationOpensItsScreenAndChargesTheGunFromBatteries() {
        ChargingStationMenu menu = open();
        assertEquals(menu, ((ChargingStationScreen) Minecraft.getInstance().gui.screen()).getMenu());
        // Three batteries at 2 charge each take an empty gun to 6, and all three are used up.
        assertEquals(6, charge(menu, 0, 3));
        assertTrue(menu.getSlot(1).getItem().isEmpty());
        assertEquals(List.of("Dehydrator Charging Station", "Charge: 6 / 10"), Minecraft.getInstance().gui.render().texts.stream().map(t -> t.text()).toList());
    }

    @Test
    void chargingStopsAtTheMaximumAndNeedsAGun() {
        ChargingStationMenu menu = open();
        // Starting from 0, the gun reaches 10 after five of the ten batteries, so five remain.
        assertEquals(10, charge(menu, 0, 10));
        assertEquals(5, menu.getSlot(1).getItem().getCount());
        assertEquals(10, charge(menu, 10, 4));
        assertEquals(4, menu.getSlot(1).getItem().getCount());
        // 9 plus 2 would pass 10, yet one battery is still used and the charge stops at 10.
        assertEquals(10, charge(menu, 9, 4));
        assertEquals(3, menu.getSlot(1).getItem().getCount());
        menu.getSlot(0).set(ItemStack.EMPTY);
        tick(2);
        assertEquals(3, menu.getSlot(1).getItem().getCount());
    }

    @Test
    void slotsTakeOnlyTheirItemAndShiftClickMovesBetweenStationAndInventory() {
        ChargingStationMenu menu = open();
        for (Item other : List.of(ModItems.CHANNELING_BARREL.get(), ModItems.DEHYDRATED_CUBE.get(), ModItems.DEHYDRATOR_GUN.get())) {
            assertFalse(menu.getSlot(1).mayPlace(new ItemStack(other)));
            assertEquals(other == ModItems.DEHYDRATOR_GUN.get(), menu.getSlot(0).mayPlace(new ItemStack(other)));
        }
        holdGun(0);
        player.getInventory().setItem(1, new ItemStack(ModItems.CHANNELING_BARREL.get()));
        // Menu slots run 0 gun, 1 battery, 2 to 28 main inventory and 29 to 37 hotbar, so 29 is
        // hotbar slot 0, which holds the gun.
        int hotbar = 2 + 27;
        menu.quickMoveStack(player, hotbar);
        assertTrue(menu.getSlot(0).getItem().is(ModItems.DEHYDRATOR_GUN.get()));
        // The barrel fits neither station slot, so the move returns an empty stack.
        assertTrue(menu.quickMoveStack(player, hotbar + 1).isEmpty());
        menu.quickMoveStack(player, 0);
        assertTrue(menu.getSlot(0).getItem().isEmpty());
        // The gun goes to the last hotbar slot, inventory 8, rather than back to slot 0.
        assertTrue(player.getInventory().getItem(8).is(ModItems.DEHYDRATOR_GUN.get()));
    }

    @Test
    void contentsSurviveSaveAndLoadAndDropWhenBroken() {
        // 9 plus one battery reaches 10 and leaves 2 of the 3 batteries.
        charge(open(), 9, 3);
        ChargingStationBlockEntity station = (ChargingStationBlockEntity) level.getBlockEntity(POS);
        ChargingStationBlockEntity loaded = new ChargingStationBlockEntity(POS, station.getBlockState());
        // Save and load round trip: the saved data is read into a fresh block entity, and a menu
        // on that entity must show the same contents.
        loaded.loadWithComponents(TagValueInput.create(null, null, station.saveWithoutMetadata(RegistryAccess.INSTANCE)));
        ChargingStationMenu copy = (ChargingStationMenu) loaded.createMenu(2, player.getInventory(), player);
        assertEquals(10, GunCharge.get(copy.getSlot(0).getItem()));
        assertEquals(2, copy.getSlot(1).getItem().getCount());
        level.destroyBlock(POS, true);
        // Every entity in the level is taken to be a dropped item; the expected order is gun,
        // battery stack, then the station block.
        List<ItemStack> drops = level.getEntities().stream().map(e -> ((ItemEntity) e).getItem()).toList();
        assertEquals(List.of(ModItems.DEHYDRATOR_GUN.get(), ModItems.BLUESTONE_ENERGY_BATTERY.get(), ModItems.CHARGING_STATION_ITEM.get()),
                drops.stream().map(ItemStack::getItem).toList());
        assertEquals(2, drops.get(1).getCount());
    }
}
