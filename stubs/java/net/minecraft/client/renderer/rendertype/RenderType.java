// Stand-in for Minecraft: how submitted geometry is drawn, by name.
package net.minecraft.client.renderer.rendertype;

public record RenderType(String name) {
}
