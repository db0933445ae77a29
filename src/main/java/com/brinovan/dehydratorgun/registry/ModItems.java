/*
 * Registers the mod's items: the gun and the cube with their own classes, four plain items with no
 * behavior of their own, and the block item that places the charging station. Every entry uses the
 * mod namespace and resolves only after ITEMS is registered.
 */
package com.brinovan.dehydratorgun.registry;

import com.brinovan.dehydratorgun.item.DehydratedCubeItem;
import com.brinovan.dehydratorgun.item.DehydratorGunItem;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModItems {
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("brinovan_dehydrator_gun");

    /**
     * The gun and the cube both stack to one. The cube's release shrinks the stack by one and then
     * discards the whole item entity, so at this size no other cubes are lost.
     */
    public static final DeferredItem<DehydratorGunItem> DEHYDRATOR_GUN = ITEMS.registerItem("dehydrator_gun", DehydratorGunItem::new, props -> props.stacksTo(1).rarity(Rarity.RARE));
    public static final DeferredItem<DehydratedCubeItem> DEHYDRATED_CUBE = ITEMS.registerItem("dehydrated_cube", DehydratedCubeItem::new, props -> props.stacksTo(1).rarity(Rarity.UNCOMMON));
    /**
     * The battery stacks to 64; the three items after it use default properties.
     */
    public static final DeferredItem<Item> BLUESTONE_ENERGY_BATTERY = ITEMS.registerSimpleItem("bluestone_energy_battery", props -> props.stacksTo(64).rarity(Rarity.UNCOMMON));
    public static final DeferredItem<Item> CHANNELING_BARREL = ITEMS.registerSimpleItem("channeling_barrel");
    public static final DeferredItem<Item> BLUESTONE_STORAGE = ITEMS.registerSimpleItem("bluestone_storage");
    public static final DeferredItem<Item> BLUESTONE_COIL = ITEMS.registerSimpleItem("bluestone_coil");
    /**
     * The item takes its id from the DeferredBlock, so the item and the block share
     * "dehydrator_charging_station".
     */
    public static final DeferredItem<BlockItem> CHARGING_STATION_ITEM = ITEMS.registerSimpleBlockItem("dehydrator_charging_station", ModBlocks.CHARGING_STATION);

    private ModItems() {
    }
}
