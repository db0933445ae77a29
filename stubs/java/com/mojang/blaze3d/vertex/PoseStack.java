// Stand-in for Mojang's blaze3d.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

import net.minecraft.world.phys.Vec3;

public final class PoseStack {
    private final Deque<Pose> poses = new ArrayDeque<>(List.of(new Pose(Vec3.ZERO)));

    public void pushPose() { poses.push(new Pose(last().translation())); }
    public void popPose() { poses.pop(); }
    public void translate(double x, double y, double z) { poses.push(new Pose(poses.pop().translation().add(x, y, z))); }
    public Pose last() { return poses.peek(); }
    /**
     * Pose holds only a translation here, while Minecraft's holds matrices.
     */
    public record Pose(Vec3 translation) {}
}
