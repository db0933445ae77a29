// Stand-in for Minecraft.
package net.minecraft.client.gui;

public final class Font {
}
