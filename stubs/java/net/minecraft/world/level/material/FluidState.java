// Stand-in for Minecraft.
package net.minecraft.world.level.material;

public record FluidState(Fluids.Fluid type, boolean isSource) {
    public boolean is(Fluids.Fluid fluid) { return type == fluid; }
}
