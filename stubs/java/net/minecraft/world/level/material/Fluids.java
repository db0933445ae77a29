// Stand-in for Minecraft.
package net.minecraft.world.level.material;

public final class Fluids {
    public static final Fluid EMPTY = new Fluid(false);
    public static final Fluid WATER = new Fluid(true);
    public static final Fluid FLOWING_WATER = new Fluid(false);

    private Fluids() {}

    public record Fluid(boolean source) {
        public FluidState defaultFluidState() { return new FluidState(this, source); }
    }
}
