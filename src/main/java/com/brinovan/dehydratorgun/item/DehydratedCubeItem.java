/*
 * Item that holds a stored mob and releases it when the dropped cube sits in a water source block.
 * The tooltip reads the STORED_MOB data component to show the saved name. On each server-side
 * update of the dropped item entity, the fluid at its block is checked, and in a water source the
 * mob is spawned through EntityStorage.restore. After a successful spawn, effects play, the stack
 * is emptied and the item entity is removed.
 */
package com.brinovan.dehydratorgun.item;

import com.brinovan.dehydratorgun.registry.ModDataComponents;
import com.brinovan.dehydratorgun.util.EntityStorage;

import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;

public final class DehydratedCubeItem extends Item {
    public DehydratedCubeItem(Properties properties) {
        super(properties);
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, TooltipDisplay display, Consumer<Component> tooltip, TooltipFlag tooltipFlag) {
        super.appendHoverText(stack, context, display, tooltip, tooltipFlag);
        // stack.get returns null when the stack has no STORED_MOB component; the name line is then
        // skipped, as it is for a blank name, and only the generic hint line is added.
        StoredMobData stored = stack.get(ModDataComponents.STORED_MOB.get());
        if (stored != null && !stored.displayName().isBlank()) {
            tooltip.accept(Component.literal(stored.displayName()).withStyle(ChatFormatting.AQUA));
        }
        tooltip.accept(Component.translatable("tooltip.brinovan_dehydrator_gun.rehydrate").withStyle(ChatFormatting.GRAY));
    }

    @Override
    public boolean onEntityItemUpdate(ItemStack stack, ItemEntity entity) {
        // Runs only on the server; returning false leaves the usual item-entity update to carry
        // on.
        if (!(entity.level() instanceof ServerLevel level)) return false;

        FluidState fluidState = level.getFluidState(entity.blockPosition());
        // Only a source block counts, because flowing water fails isSource; a cube drifting in a
        // stream stays a cube until it rests in a source.
        if (fluidState.is(Fluids.WATER) && fluidState.isSource()) {
            // The mob is spawned 0.15 above the item. If restore returns false, nothing is
            // consumed and the check runs again on the next update.
            if (EntityStorage.restore(stack, level, entity.getX(), entity.getY() + 0.15D, entity.getZ())) {
                level.sendParticles(ParticleTypes.SOUL_FIRE_FLAME, entity.getX(), entity.getY() + 0.5D, entity.getZ(), 24, 0.45D, 0.55D, 0.45D, 0.04D);
                level.playSound(null, entity.blockPosition(), SoundEvents.GENERIC_SPLASH, SoundSource.NEUTRAL, 1.0F, 1.15F);
                // The stack is emptied and the entity discarded before returning true, which ends
                // this item's update for the tick.
                stack.shrink(1);
                entity.discard();
                return true;
            }
        }
        return false;
    }
}
