/*
 * Stores the gun's charge in a data component on the item stack, clamped to 0..MAX on every read
 * and write, and spends one unit per shot.
 */
package com.brinovan.dehydratorgun.util;

import com.brinovan.dehydratorgun.registry.ModDataComponents;

import net.minecraft.util.Mth;
import net.minecraft.world.item.ItemStack;

public final class GunCharge {
    public static final int MAX = 10;
    public static final int PER_BATTERY = 2;

    public static int get(ItemStack stack) {
        // A stack with no charge component reads as 0.
        return Mth.clamp(stack.getOrDefault(ModDataComponents.GUN_CHARGE.get(), 0), 0, MAX);
    }

    public static void set(ItemStack stack, int value) {
        stack.set(ModDataComponents.GUN_CHARGE.get(), Mth.clamp(value, 0, MAX));
    }

    /**
     * Returns false with no change at zero charge; otherwise it lowers the charge by exactly one.
     */
    public static boolean consumeShot(ItemStack stack) {
        int charge = get(stack);
        if (charge <= 0) {
            return false;
        }
        set(stack, charge - 1);
        return true;
    }

    private GunCharge() {
    }
}
