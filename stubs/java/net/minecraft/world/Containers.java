// Stand-in for Minecraft.
package net.minecraft.world;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public final class Containers {
    public static void dropContents(Level level, BlockPos pos, Container container) {
        for (int slot = 0; slot < container.getContainerSize(); slot++) {
            ItemStack stack = container.getItem(slot);
            if (!stack.isEmpty()) {
                // The game splits and scatters each stack randomly; here each drops whole.
                level.addFreshEntity(new ItemEntity(level, pos.x() + 0.5D, pos.y() + 0.5D, pos.z() + 0.5D, stack.copy()));
            }
        }
    }

    private Containers() {}
}
