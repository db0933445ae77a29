// Stand-in for Minecraft: the render types the mod draws with.
package net.minecraft.client.renderer.rendertype;

public final class RenderTypes {
    private static final RenderType LIGHTNING = new RenderType("lightning");
    public static RenderType lightning() { return LIGHTNING; }
    private RenderTypes() {}
}
