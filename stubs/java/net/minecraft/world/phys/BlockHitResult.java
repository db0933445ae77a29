// Stand-in for Minecraft: where a ray stopped, and the block it hit (null on a miss).
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

public record BlockHitResult(Vec3 getLocation, BlockPos getBlockPos) {}
