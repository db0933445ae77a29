// Stand-in for Minecraft.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class SimpleContainer implements Container {
    private final List<ItemStack> items;

    public SimpleContainer(int size) { items = new ArrayList<>(Collections.nCopies(size, ItemStack.EMPTY)); }
    public List<ItemStack> getItems() { return items; }
    @Override
    public int getContainerSize() { return items.size(); }
    @Override
    public ItemStack getItem(int slot) { return items.get(slot); }
    /**
     * Does nothing here; the game's version also notifies its listeners.
     */
    @Override
    public void setChanged() {}
    @Override
    public boolean stillValid(Player player) { return true; }

    @Override
    public void setItem(int slot, ItemStack stack) {
        items.set(slot, stack);
        setChanged();
    }
}
