// Stand-in for Minecraft: the text font (the stand-in measures nothing).
package net.minecraft.client.gui;

public final class Font {
}
