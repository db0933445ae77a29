// Stand-in for Minecraft.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.world.level.Level;

public final class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final Gui gui = new Gui(this);
    public final Font font = new Font();
    public final GameRenderer gameRenderer = new GameRenderer();
    public Level level;

    private Minecraft() {}
    public static Minecraft getInstance() { return INSTANCE; }
}
