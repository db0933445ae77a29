/*
 * Builds the mod's creative tab and wires every registry, the payload registration and the
 * server-side game listeners during mod construction. Each deferred register is attached to the
 * mod event bus so its entries are created during registration, and the tab's lazy suppliers read
 * those entries only after that. The config is loaded once here, so values are present before any
 * listener or screen reads them. Three listeners go on the game bus: one passes the
 * server-about-to-start event to the config manager, one runs dehydration on each server tick, and
 * one handles entity interaction.
 */
package com.brinovan.dehydratorgun;

import com.mojang.logging.LogUtils;
import com.brinovan.dehydratorgun.config.DehydrationConfigManager;
import com.brinovan.dehydratorgun.network.ModNetwork;
import com.brinovan.dehydratorgun.registry.ModBlockEntities;
import com.brinovan.dehydratorgun.registry.ModBlockTypes;
import com.brinovan.dehydratorgun.registry.ModBlocks;
import com.brinovan.dehydratorgun.registry.ModDataComponents;
import com.brinovan.dehydratorgun.registry.ModItems;
import com.brinovan.dehydratorgun.registry.ModMenus;
import com.brinovan.dehydratorgun.registry.ModSounds;
import com.brinovan.dehydratorgun.util.DehydrationManager;
import com.brinovan.dehydratorgun.util.GunInteractionHandler;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.slf4j.Logger;

/**
 * Точка входа мода: регистрирует реестры, creative-вкладку, сетевые пакеты
 * и серверные слушатели событий.
 */
@Mod(BrinovanDehydratorGun.MOD_ID)
public final class BrinovanDehydratorGun {
    public static final String MOD_ID = "brinovan_dehydrator_gun";

    public static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Holds only the creative tab; it does nothing until it is attached to the mod bus in the
     * constructor, and MAIN_TAB stays unresolved without that.
     */
    private static final DeferredRegister<CreativeModeTab> TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, MOD_ID);

    /** Creative-вкладка мода; иконка — пушка, предметы в фиксированном порядке. */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> MAIN_TAB = TABS.register(
            "main",
            () -> CreativeModeTab.builder()
                    .title(Component.translatable("itemGroup.brinovan_dehydrator_gun.main"))
                    .icon(() -> ModItems.DEHYDRATOR_GUN.get().getDefaultInstance())
                    .displayItems((parameters, output) -> {
                        // The accept calls run only when the tab contents are built, after item
                        // and block registration, so every get() here resolves; the calls set the
                        // order the tab shows.
                        output.accept(ModItems.DEHYDRATOR_GUN.get());
                        output.accept(ModItems.BLUESTONE_ENERGY_BATTERY.get());
                        output.accept(ModItems.CHANNELING_BARREL.get());
                        output.accept(ModItems.BLUESTONE_STORAGE.get());
                        output.accept(ModItems.BLUESTONE_COIL.get());
                        output.accept(ModItems.DEHYDRATED_CUBE.get());
                        // The charging station is passed as a block and reaches the tab through
                        // its item form.
                        output.accept(ModBlocks.CHARGING_STATION.get());
                    })
                    .build()
    );

    /**
     * NeoForge passes the mod event bus and container; everything here runs once, while the mod is
     * constructed.
     */
    public BrinovanDehydratorGun(IEventBus modEventBus, ModContainer modContainer) {
        ModBlockTypes.REGISTER.register(modEventBus);
        ModBlocks.BLOCKS.register(modEventBus);
        ModItems.ITEMS.register(modEventBus);
        ModBlockEntities.REGISTER.register(modEventBus);
        ModDataComponents.REGISTER.register(modEventBus);
        ModMenus.REGISTER.register(modEventBus);
        ModSounds.REGISTER.register(modEventBus);
        // Payload types are declared on the mod bus; the client entry class attaches the handler
        // for the laser payload separately.
        modEventBus.addListener(ModNetwork::registerPayloads);

        TABS.register(modEventBus);

        // Loading at construction means the config screen and the tick listener find values even
        // before the server-about-to-start listener runs.
        DehydrationConfigManager.load();
        // These go on the game bus (NeoForge.EVENT_BUS), not the mod bus, because server start,
        // ticks and entity interaction are game events.
        NeoForge.EVENT_BUS.addListener(DehydrationConfigManager::onServerAboutToStart);
        NeoForge.EVENT_BUS.addListener(DehydrationManager::onServerTick);
        NeoForge.EVENT_BUS.addListener(GunInteractionHandler::onEntityInteract);
    }
}
