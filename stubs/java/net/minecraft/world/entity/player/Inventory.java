// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import net.minecraft.world.SimpleContainer;

public class Inventory extends SimpleContainer {
    /**
     * The game's inventory counts 41 slots, armour and offhand included.
     */
    public Inventory() { super(36); }
}
