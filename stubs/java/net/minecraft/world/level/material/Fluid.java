// Stand-in for Minecraft: a fluid kind.
package net.minecraft.world.level.material;

public final class Fluid {
    private final boolean source;
    Fluid(boolean source) { this.source = source; }
    public FluidState defaultFluidState() { return new FluidState(this, source); }
}
