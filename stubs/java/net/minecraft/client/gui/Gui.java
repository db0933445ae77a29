// Stand-in for Minecraft: holds the open screen on a 480x320 window and draws it on request.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;

public final class Gui {
    private final Minecraft minecraft;
    private Screen screen;

    public Gui(Minecraft minecraft) { this.minecraft = minecraft; }
    public Screen screen() { return screen; }

    public void setScreen(Screen value) {
        screen = value;
        if (value != null) {
            value.init(minecraft, 480, 320);
        }
    }

    public GuiGraphicsExtractor render() {
        GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
        screen.extractBackground(graphics, 0, 0, 0.0F);
        screen.extractRenderState(graphics, 0, 0, 0.0F);
        return graphics;
    }
}
