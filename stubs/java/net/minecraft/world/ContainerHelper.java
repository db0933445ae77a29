// Stand-in for Minecraft.
package net.minecraft.world;

import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public final class ContainerHelper {
    public static void saveAllItems(ValueOutput output, List<ItemStack> items) {
        for (int slot = 0; slot < items.size(); slot++) {
            // The game instead saves one Items list that holds only the non-empty stacks.
            output.put("Slot" + slot, items.get(slot));
        }
    }

    public static void loadAllItems(ValueInput input, List<ItemStack> items) {
        for (int slot = 0; slot < items.size(); slot++) {
            items.set(slot, input.getOr("Slot" + slot, ItemStack.EMPTY));
        }
    }

    private ContainerHelper() {}
}
