/*
 * Wires the client-only parts of the mod, and runs only when the distribution is the client. On
 * the mod bus it binds the charging-station menu type to its screen and routes incoming laser
 * payloads to LaserBeamRenderer. On the game bus it attaches the renderer's geometry hook, which
 * draws what those payloads delivered. It also registers a config screen factory, so the mod's
 * config entry opens DehydratorConfigScreen with the calling screen as its parent.
 */
package com.brinovan.dehydratorgun.client;

import com.brinovan.dehydratorgun.BrinovanDehydratorGun;
import com.brinovan.dehydratorgun.client.config.DehydratorConfigScreen;
import com.brinovan.dehydratorgun.client.render.LaserBeamRenderer;
import com.brinovan.dehydratorgun.menu.ChargingStationMenu;
import com.brinovan.dehydratorgun.network.LaserBeamPayload;
import com.brinovan.dehydratorgun.registry.ModMenus;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.client.network.event.RegisterClientPayloadHandlersEvent;
import net.neoforged.neoforge.common.NeoForge;

/**
 * Инициализация клиентской стороны — выполняется только когда {@code dist} — CLIENT.
 * <p>
 * Здесь подключаются экран меню зарядной станции, обработчик пакета лазера,
 * рендер лазерного луча и экран настроек мода.
 */
@Mod(value = BrinovanDehydratorGun.MOD_ID, dist = Dist.CLIENT)
public final class BrinovanDehydratorGunClient {
    public BrinovanDehydratorGunClient(IEventBus modEventBus, ModContainer modContainer) {
        modEventBus.addListener(this::registerScreens);
        modEventBus.addListener(this::registerClientPayloadHandlers);
        // Payloads arriving through the handler below feed LaserBeamRenderer; this game-bus hook
        // is where that state is turned into drawn geometry.
        NeoForge.EVENT_BUS.addListener(LaserBeamRenderer::onSubmitCustomGeometry);

        // The factory receives the screen that opened it, and DehydratorConfigScreen returns to it
        // on Done or close.
        modContainer.registerExtensionPoint(
                IConfigScreenFactory.class,
                (container, parent) -> new DehydratorConfigScreen(parent)
        );
    }

    private void registerClientPayloadHandlers(RegisterClientPayloadHandlersEvent event) {
        event.register(
                LaserBeamPayload.TYPE,
                (payload, context) -> {
                    // The network context is not used; the payload goes straight to the renderer.
                    LaserBeamRenderer.handlePayload(payload);
                }
        );
    }

    private void registerScreens(RegisterMenuScreensEvent event) {
        // When the server opens a charging-station menu, the client builds a ChargingStationScreen
        // for it from the menu, the player inventory and the title.
        event.register(
                ModMenus.CHARGING_STATION.get(),
                (ChargingStationMenu menu, Inventory inventory, Component title) ->
                        new ChargingStationScreen(menu, inventory, title)
        );
    }
}
