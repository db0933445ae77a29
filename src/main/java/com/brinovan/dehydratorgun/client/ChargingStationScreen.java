/*
 * Draws the station menu on the client as a flat grey panel with two centred lines above the
 * slots: the title and the charge. The charge is read from menu slot 0 on every frame, so it
 * follows changes synced from the server.
 */
package com.brinovan.dehydratorgun.client;

import com.brinovan.dehydratorgun.menu.ChargingStationMenu;
import com.brinovan.dehydratorgun.util.GunCharge;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

/**
 * Shows the station's title and the charge of the gun in its gun slot.
 */
public final class ChargingStationScreen extends AbstractContainerScreen<ChargingStationMenu> {
    public ChargingStationScreen(ChargingStationMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
    }

    @Override
    public void extractBackground(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        // The colour is ARGB with full alpha, so the panel is opaque.
        graphics.fill(leftPos, topPos, leftPos + imageWidth, topPos + imageHeight, 0xFFC6C6C6);
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        graphics.centeredText(font, title, width / 2, topPos + 6, 0xFF404040);
        // The translation takes the current charge and MAX as its two arguments; GunTest renders
        // this key as "Charge: 7 / 10".
        graphics.centeredText(font, Component.translatable("tooltip.brinovan_dehydrator_gun.current_charge",
                GunCharge.get(menu.getSlot(0).getItem()), GunCharge.MAX), width / 2, topPos + 60, 0xFF404040);
        // The superclass is called after the two texts, so the title and the charge are the first
        // two texts drawn.
        super.extractRenderState(graphics, mouseX, mouseY, partialTick);
    }
}
