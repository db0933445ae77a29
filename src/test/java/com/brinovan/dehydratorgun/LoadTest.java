/*
 * Checks what loading the mod registers and ships. Every registry holder resolves, the creative
 * tab lists the seven items in order with the gun as its icon, and the beam packet has a codec and
 * a client handler. The menu and config screen factories create their objects, and the config file
 * exists. Other tests draw received beams through the custom geometry event, read the JEI plugin's
 * uid and info pages, and check item names, models, the block state and the sound files.
 */
package com.brinovan.dehydratorgun;

import static org.junit.jupiter.api.Assertions.*;

import com.brinovan.dehydratorgun.client.config.DehydratorConfigScreen;
import com.brinovan.dehydratorgun.client.render.LaserBeamRenderer;
import com.brinovan.dehydratorgun.config.DehydrationConfigManager;
import com.brinovan.dehydratorgun.network.LaserBeamPayload;
import com.brinovan.dehydratorgun.registry.ModBlockEntities;
import com.brinovan.dehydratorgun.registry.ModBlockTypes;
import com.brinovan.dehydratorgun.registry.ModBlocks;
import com.brinovan.dehydratorgun.registry.ModDataComponents;
import com.brinovan.dehydratorgun.registry.ModItems;
import com.brinovan.dehydratorgun.registry.ModMenus;
import com.brinovan.dehydratorgun.registry.ModSounds;
import com.mojang.blaze3d.vertex.PoseStack;

import java.nio.file.Files;
import java.util.List;

import mezz.jei.library.PluginLoader;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.client.event.SubmitCustomGeometryEvent;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.network.PacketDistributor;

import org.junit.jupiter.api.Test;

class LoadTest extends Host {
    private static List<Item> items() {
        // The order matters: it is compared with the tab's display order and indexed in the JEI
        // test.
        return List.of(ModItems.DEHYDRATOR_GUN.get(), ModItems.BLUESTONE_ENERGY_BATTERY.get(), ModItems.CHANNELING_BARREL.get(),
                ModItems.BLUESTONE_STORAGE.get(), ModItems.BLUESTONE_COIL.get(), ModItems.DEHYDRATED_CUBE.get(), ModItems.CHARGING_STATION_ITEM.get());
    }

    @Test
    void loadingRegistersEverythingTheModOffers() throws Exception {
        List.of(ModBlockTypes.CHARGING_STATION, ModBlocks.CHARGING_STATION, ModBlockEntities.CHARGING_STATION, ModDataComponents.GUN_CHARGE,
                ModDataComponents.STORED_MOB, ModMenus.CHARGING_STATION, ModSounds.DEHYDRATOR_SHOOT).forEach(holder -> assertNotNull(holder.get()));
        assertEquals(items(), BrinovanDehydratorGun.MAIN_TAB.get().getDisplayItems().stream().map(ItemStack::getItem).toList());
        assertTrue(BrinovanDehydratorGun.MAIN_TAB.get().getIconItem().is(ModItems.DEHYDRATOR_GUN.get()));
        assertNotNull(PacketDistributor.CODECS.get(LaserBeamPayload.TYPE));
        assertNotNull(PacketDistributor.CLIENT_HANDLERS.get(LaserBeamPayload.TYPE));
        // create with only an id and an inventory goes through the menu's client-side constructor,
        // which uses a blank container.
        assertNotNull(ModMenus.CHARGING_STATION.get().create(1, player.getInventory()));
        // Both arguments are null, since only the screen's type is checked.
        assertInstanceOf(DehydratorConfigScreen.class, ModLoader.load().getCustomExtension(IConfigScreenFactory.class).orElseThrow().createScreen(null, null));
        assertTrue(Files.exists(DehydrationConfigManager.getConfigPath()));
    }

    @Test
    void aReceivedBeamIsDrawnAsCrossedQuadsThatFade() throws Exception {
        // The camera sits at z 3 and the beams start at z 4, so vertex z values are relative to
        // the camera: 4 - 3 = 1 and 14 - 3 = 11.
        Minecraft.getInstance().gameRenderer.mainCamera().setPosition(new Vec3(1.0D, 2.0D, 3.0D));
        // The first beam is only 0.0005 long and the second is ten blocks long.
        LaserBeamRenderer.handlePayload(new LaserBeamPayload(new Vec3(1.0D, 2.0D, 4.0D), new Vec3(1.0D, 2.0D, 4.0005D)));
        LaserBeamRenderer.handlePayload(new LaserBeamPayload(new Vec3(1.0D, 2.0D, 4.0D), new Vec3(1.0D, 2.0D, 14.0D)));
        List<float[]> vertices = draw();
        // There are 32 vertices in all. Vertex 0 at z 1 and vertex 2 at z 11 come from the
        // ten-block beam.
        assertEquals(32, vertices.size());
        assertEquals(1.0F, vertices.get(0)[2], 1.0E-4F);
        assertEquals(11.0F, vertices.get(2)[2], 1.0E-4F);
        // Vertices 0 and 16 lie at different distances from the beam's axis, 0.055 and 0.018
        // measured as |x| + |y|, and their values at index 6 fall in separate ranges.
        assertEquals(0.055F, Math.abs(vertices.get(0)[0]) + Math.abs(vertices.get(0)[1]), 1.0E-4F);
        assertEquals(0.018F, Math.abs(vertices.get(16)[0]) + Math.abs(vertices.get(16)[1]), 1.0E-4F);
        assertTrue(vertices.get(0)[6] > 110 && vertices.get(0)[6] <= 130 && vertices.get(16)[6] > 210 && vertices.get(16)[6] <= 245);
        // Nothing is drawn after 130 ms with no server tick in between, so the beams expire by
        // wall-clock time.
        Thread.sleep(130);
        assertEquals(0, draw().size());
    }

    private static List<float[]> draw() {
        // Each draw uses a fresh collector, and posting the event lets the renderer's handler
        // submit its vertices into it.
        SubmitNodeCollector collector = new SubmitNodeCollector();
        NeoForge.EVENT_BUS.post(new SubmitCustomGeometryEvent(new PoseStack(), collector));
        return collector.vertices;
    }

    @Test
    void jeiGetsItsUidAndTheInfoPagesInEnglish() throws Exception {
        PluginLoader jei = PluginLoader.load();
        // JEI lists exactly one plugin, under this uid.
        assertEquals(List.of(Identifier.parse("brinovan_dehydrator_gun:jei_plugin")), jei.pluginUids);
        List<Item> items = items();
        // Items 6, 0, 1 and 5 are the charging station item, the gun, the battery and the cube,
        // with 4, 3, 2 and 3 info lines.
        assertEquals(List.of(4, 3, 2, 3), List.of(items.get(6), items.get(0), items.get(1), items.get(5)).stream().map(item -> jei.infoPages.get(item).size()).toList());
        // No line may begin with "jei.", so every info key has an English text.
        jei.infoPages.values().forEach(lines -> strings(lines).forEach(line -> assertFalse(line.startsWith("jei."), line)));
    }

    @Test
    void theModShipsItsTomlNamesModelsAndSound() {
        assertEquals(List.of(BrinovanDehydratorGun.MOD_ID), ModLoader.modIds());
        BuiltInRegistries.ITEM.entries().forEach((id, item) -> {
            // Each item's name is free of its namespace, and each item has one item model file.
            assertFalse(item.getName().getString().contains(id.namespace()), id.toString());
            assertEquals(1, ResourceManager.readJson("assets/" + id.namespace() + "/items/" + id.path() + ".json").size());
        });
        assertEquals(1, ResourceManager.readJson("assets/brinovan_dehydrator_gun/blockstates/dehydrator_charging_station.json").size());
        // sounds.json defines dehydrator_shoot, and its .ogg file is on the classpath.
        assertTrue(ResourceManager.readJson("assets/brinovan_dehydrator_gun/sounds.json").get(0).getAsJsonObject().has("dehydrator_shoot"));
        assertNotNull(getClass().getClassLoader().getResource("assets/brinovan_dehydrator_gun/sounds/dehydrator_shoot.ogg"));
    }
}
