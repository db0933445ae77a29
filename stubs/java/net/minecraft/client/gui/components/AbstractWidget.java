// Stand-in for Minecraft.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

/** The stand-in's widgets are read and clicked, not drawn. */
public abstract class AbstractWidget {
    private final Component message;

    protected AbstractWidget(Component message) { this.message = message; }
    public Component getMessage() { return message; }
}
