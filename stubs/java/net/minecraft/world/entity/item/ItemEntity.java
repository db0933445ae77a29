// Stand-in for Minecraft.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
    private final ItemStack stack;

    public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
        super(EntityType.ITEM, level);
        this.stack = stack;
        setPos(x, y, z);
    }

    public ItemStack getItem() { return stack; }
    /** The stand-in has no pick-up. */
    public void setDefaultPickUpDelay() {}

    /**
     * Only the item hook and empty-stack removal run here; there is no motion or despawn timer.
     */
    public void tick() {
        if (!stack.isEmpty()) {
            stack.getItem().onEntityItemUpdate(stack, this);
        }
        if (stack.isEmpty()) {
            discard();
        }
    }
}
