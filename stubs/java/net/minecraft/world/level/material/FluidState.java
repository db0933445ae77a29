// Stand-in for Minecraft: the fluid at a position.
package net.minecraft.world.level.material;

public record FluidState(Fluid type, boolean isSource) {
    public boolean is(Fluid fluid) { return type == fluid; }
}
