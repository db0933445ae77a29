// Stand-in for Minecraft.
package net.minecraft.core;

import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public record BlockPos(int x, int y, int z) {
    public static BlockPos containing(double x, double y, double z) {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public Vec3 getCenter() { return new Vec3(x + 0.5D, y + 0.5D, z + 0.5D); }
    public AABB box() { return new AABB(x, y, z, x + 1, y + 1, z + 1); }
}
