// Stand-in for Minecraft: collects what a screen draws; each text is recorded with its place and colour.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

public final class GuiGraphicsExtractor {
    public record DrawnText(String text, int x, int y, int color) {}
    public final List<DrawnText> texts = new ArrayList<>();

    public void centeredText(Font font, Component text, int x, int y, int color) { texts.add(new DrawnText(text.getString(), x, y, color)); }
    public void text(Font font, Component text, int x, int y, int color, boolean shadow) { text(font, text.getString(), x, y, color, shadow); }
    public void text(Font font, String text, int x, int y, int color, boolean shadow) { texts.add(new DrawnText(text, x, y, color)); }
    /** Fills are not recorded. */
    public void fill(int x0, int y0, int x1, int y1, int color) {}
}
