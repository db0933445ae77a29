// Stand-in for Minecraft.
package net.minecraft.server.level;

import net.minecraft.resources.Identifier;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public ServerLevel() { super(false); }
    /** The stand-in draws no particles. */
    public int sendParticles(Identifier type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) { return count; }
}
