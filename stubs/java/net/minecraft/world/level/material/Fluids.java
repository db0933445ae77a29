// Stand-in for Minecraft: the fluids a level holds.
package net.minecraft.world.level.material;

public final class Fluids {
    public static final Fluid EMPTY = new Fluid(false);
    public static final Fluid WATER = new Fluid(true);
    public static final Fluid FLOWING_WATER = new Fluid(false);
    private Fluids() {}
}
