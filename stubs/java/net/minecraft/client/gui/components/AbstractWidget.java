// Stand-in for Minecraft: a widget and its message (the stand-in draws widgets as their text).
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget {
    private final Component message;
    protected AbstractWidget(Component message) { this.message = message; }
    public Component getMessage() { return message; }
    public void extractRenderState(GuiGraphicsExtractor graphics) { graphics.text(null, message, 0, 0, 0xFFFFFFFF, true); }
}
