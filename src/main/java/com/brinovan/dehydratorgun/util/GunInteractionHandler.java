/*
 * Lets the gun fire when the player right-clicks a mob with it in the main hand. The item's own
 * use logic runs, and the event is cancelled so the default interaction with the mob does not also
 * happen.
 */
package com.brinovan.dehydratorgun.util;

import com.brinovan.dehydratorgun.registry.ModItems;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

public final class GunInteractionHandler {
    public static void onEntityInteract(PlayerInteractEvent.EntityInteract event) {
        Player player = event.getEntity();
        InteractionHand hand = event.getHand();
        // Off-hand events are ignored, so one click never fires the gun twice.
        if (hand != InteractionHand.MAIN_HAND) {
            return;
        }
        if (!(event.getTarget() instanceof Mob)) {
            return;
        }

        ItemStack held = player.getItemInHand(hand);
        if (!held.is(ModItems.DEHYDRATOR_GUN.get())) {
            return;
        }

        InteractionResult result = held.use(player.level(), player, hand);
        // A FAIL result is passed on; any other result, including PASS, counts as SUCCESS for the
        // cancelled event.
        event.setCancellationResult(result == InteractionResult.FAIL ? InteractionResult.FAIL : InteractionResult.SUCCESS);
        event.setCanceled(true);
    }

    private GunInteractionHandler() {
    }
}
