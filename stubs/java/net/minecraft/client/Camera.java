// Stand-in for Minecraft.
package net.minecraft.client;

import net.minecraft.world.phys.Vec3;

public final class Camera {
    private Vec3 position = Vec3.ZERO;

    public Vec3 position() { return position; }
    public void setPosition(Vec3 value) { position = value; }
}
