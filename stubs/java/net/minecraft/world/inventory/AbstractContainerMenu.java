// Stand-in for Minecraft.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
    public final List<Slot> slots = new ArrayList<>();
    private final MenuType<?> menuType;

    /**
     * The container id is dropped here; the game keeps it as containerId to match client packets.
     */
    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) { this.menuType = menuType; }
    public MenuType<?> getType() { return menuType; }
    public Slot getSlot(int index) { return slots.get(index); }
    public abstract ItemStack quickMoveStack(Player player, int index);
    public abstract boolean stillValid(Player player);

    protected Slot addSlot(Slot slot) {
        slots.add(slot);
        return slot;
    }

    protected void addStandardInventorySlots(Container inventory, int left, int top) {
        for (int slot = 9; slot < 45; slot++) {
            addSlot(new Slot(inventory, slot % 36, left + slot % 9 * 18, slot < 36 ? top + (slot / 9 - 1) * 18 : top + 58));
        }
    }

    /** Merges into matching stacks of slots start..end-1 first, then fills empty slots that take it. */
    protected boolean moveItemStackTo(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        for (int pass = 0; pass < 2; pass++) {
            for (int step = 0; step < end - start && !stack.isEmpty(); step++) {
                Slot slot = slots.get(reverse ? end - 1 - step : start + step);
                ItemStack there = slot.getItem();
                boolean fits = pass == 0 ? !there.isEmpty() && ItemStack.isSameItemSameComponents(there, stack) : there.isEmpty() && slot.mayPlace(stack);
                int amount = Math.min(stack.getCount(), Math.min(slot.getMaxStackSize(), stack.getMaxStackSize()) - there.getCount());
                if (fits && amount > 0) {
                    if (there.isEmpty()) {
                        slot.set(stack.split(amount));
                    } else {
                        there.grow(amount);
                        stack.shrink(amount);
                        slot.setChanged();
                    }
                    moved = true;
                }
            }
        }
        return moved;
    }
}
