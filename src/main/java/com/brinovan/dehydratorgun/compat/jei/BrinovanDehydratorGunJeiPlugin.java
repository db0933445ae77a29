/*
 * Registers a JEI plugin that attaches info pages of translated text to four items: the charging
 * station, the gun, the battery and the cube. JEI finds the class through its annotation,
 * identifies it by a fixed ID and calls registerRecipes, which adds only item info and no recipe
 * categories.
 */
package com.brinovan.dehydratorgun.compat.jei;

import com.brinovan.dehydratorgun.registry.ModItems;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;

@JeiPlugin
public final class BrinovanDehydratorGunJeiPlugin implements IModPlugin {
    /**
     * Fixed identifier that JEI uses to tell this plugin apart from others.
     */
    private static final Identifier PLUGIN_UID = Identifier.fromNamespaceAndPath(
            "brinovan_dehydrator_gun",
            "jei_plugin"
    );

    @Override
    public Identifier getPluginUid() {
        return PLUGIN_UID;
    }

    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        // Each call shows its lines in the given order on the item's JEI info page; the keys are
        // looked up in the language files, so the numbered keys there must cover every line listed
        // here.
        registration.addItemStackInfo(new ItemStack(ModItems.CHARGING_STATION_ITEM.get()),
                Component.translatable("jei.brinovan_dehydrator_gun.charging_station.1"),
                Component.translatable("jei.brinovan_dehydrator_gun.charging_station.2"),
                Component.translatable("jei.brinovan_dehydrator_gun.charging_station.3"),
                Component.translatable("jei.brinovan_dehydrator_gun.charging_station.4"));

        registration.addItemStackInfo(new ItemStack(ModItems.DEHYDRATOR_GUN.get()),
                Component.translatable("jei.brinovan_dehydrator_gun.gun.1"),
                Component.translatable("jei.brinovan_dehydrator_gun.gun.2"),
                Component.translatable("jei.brinovan_dehydrator_gun.gun.3"));

        registration.addItemStackInfo(new ItemStack(ModItems.BLUESTONE_ENERGY_BATTERY.get()),
                Component.translatable("jei.brinovan_dehydrator_gun.battery.1"),
                Component.translatable("jei.brinovan_dehydrator_gun.battery.2"));

        registration.addItemStackInfo(new ItemStack(ModItems.DEHYDRATED_CUBE.get()),
                Component.translatable("jei.brinovan_dehydrator_gun.cube.1"),
                Component.translatable("jei.brinovan_dehydrator_gun.cube.2"),
                Component.translatable("jei.brinovan_dehydrator_gun.cube.3"));
    }
}
