// Stand-in for Minecraft.
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public record ClipContext(Vec3 getFrom, Vec3 getTo, Block block, Fluid fluid, Entity entity) {
    /**
     * Only COLLIDER exists in this stub; Minecraft also has modes such as OUTLINE and VISUAL.
     */
    public enum Block {
        COLLIDER
    }

    public enum Fluid {
        NONE
    }
}
