/*
 * Gives each test a freshly loaded mod, default config, a new server and a player in its
 * overworld. It also offers helpers to spawn a mob on the z axis, put a charged gun in the main
 * hand, run server ticks, and turn components into plain strings.
 */
package com.brinovan.dehydratorgun;

import com.brinovan.dehydratorgun.config.DehydrationConfigManager;
import com.brinovan.dehydratorgun.registry.ModItems;
import com.brinovan.dehydratorgun.util.GunCharge;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.ModLoader;

import org.junit.jupiter.api.BeforeEach;

/** The mod loaded as the host loads it, a fresh server per test and a player at the origin looking along +z. */
abstract class Host {
    MinecraftServer server;
    ServerLevel level;
    Player player;

    @BeforeEach
    void start() throws Exception {
        ModLoader.load();
        // The config manager is used statically, so without this reset, list and health edits from
        // an earlier test would carry into the next one.
        DehydrationConfigManager.resetDefaults();
        server = MinecraftServer.start();
        level = server.overworld();
        player = new Player(level);
    }

    Mob spawn(EntityType<Mob> type, double z) {
        Mob mob = type.create(level, EntitySpawnReason.LOAD);
        // x and y are 0, so the mob lies on the player's line of sight, z blocks ahead.
        mob.setPos(0.0D, 0.0D, z);
        level.addFreshEntity(mob);
        return mob;
    }

    ItemStack holdGun(int charge) {
        ItemStack gun = new ItemStack(ModItems.DEHYDRATOR_GUN.get());
        // The charge is set directly, without the station. The held stack is returned so tests can
        // read its charge after firing.
        GunCharge.set(gun, charge);
        player.setItemInHand(InteractionHand.MAIN_HAND, gun);
        return gun;
    }

    void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            server.tickServer();
        }
    }

    static List<String> strings(List<Component> lines) {
        return lines.stream().map(Component::getString).toList();
    }
}
