// Stand-in for Minecraft: a player's 36 slots; 0..8 are the hotbar, 0 is held.
package net.minecraft.world.entity.player;

import net.minecraft.world.SimpleContainer;

public class Inventory extends SimpleContainer {
    public Inventory() { super(36); }
}
