/*
 * Registers the menu type for the charging station. ChargingStationMenu::new is the factory that
 * builds the menu from a container id and the player's inventory when the menu is opened.
 */
package com.brinovan.dehydratorgun.registry;

import com.brinovan.dehydratorgun.menu.ChargingStationMenu;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModMenus {
    public static final DeferredRegister<MenuType<?>> REGISTER = DeferredRegister.create(Registries.MENU, "brinovan_dehydrator_gun");

    /**
     * DEFAULT_FLAGS makes the menu available without any experimental feature flag.
     */
    public static final Supplier<MenuType<ChargingStationMenu>> CHARGING_STATION = REGISTER.register("dehydrator_charging_station", () -> new MenuType<>(ChargingStationMenu::new, FeatureFlags.DEFAULT_FLAGS));

    private ModMenus() {
    }
}
