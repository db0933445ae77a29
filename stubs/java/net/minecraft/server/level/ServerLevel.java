// Stand-in for Minecraft: the server's level; particles sent are recorded.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.Identifier;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public record SentParticles(Identifier type, double x, double y, double z, int count) {
    }

    public final List<SentParticles> particles = new ArrayList<>();
    public ServerLevel() { super(false); }

    public int sendParticles(Identifier type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles.add(new SentParticles(type, x, y, z, count));
        return count;
    }
}
