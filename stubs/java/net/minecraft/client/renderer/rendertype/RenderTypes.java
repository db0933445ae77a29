// Stand-in for Minecraft: render types, by name.
package net.minecraft.client.renderer.rendertype;

public final class RenderTypes {
    public static String lightning() { return "lightning"; }

    private RenderTypes() {}
}
