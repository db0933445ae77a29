// Stand-in for Minecraft: an integrated server with one level, started and ticked by hand.
package net.minecraft.server;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.server.ServerAboutToStartEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

public final class MinecraftServer {
    private final ServerLevel overworld = new ServerLevel();

    /** Posts the start event and joins this machine's client to the level. */
    public static MinecraftServer start() {
        MinecraftServer server = new MinecraftServer();
        NeoForge.EVENT_BUS.post(new ServerAboutToStartEvent());
        Minecraft.getInstance().level = new Level(true);
        return server;
    }

    public ServerLevel overworld() { return overworld; }

    public void tickServer() {
        overworld.tick();
        NeoForge.EVENT_BUS.post(new ServerTickEvent.Post());
    }
}
