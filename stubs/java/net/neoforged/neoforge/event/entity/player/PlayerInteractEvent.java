// Stand-in for NeoForge.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;

/**
 * Unlike NeoForge, this event holds only the player, hand and target, with no level, position or
 * side.
 */
public abstract class PlayerInteractEvent extends Event {
    private final Player player;
    private final InteractionHand hand;
    private final Entity target;

    protected PlayerInteractEvent(Player player, InteractionHand hand, Entity target) {
        this.player = player;
        this.hand = hand;
        this.target = target;
    }

    public Player getEntity() { return player; }
    public InteractionHand getHand() { return hand; }
    public Entity getTarget() { return target; }

    public static final class EntityInteract extends PlayerInteractEvent implements ICancellableEvent {
        private InteractionResult cancellationResult = InteractionResult.PASS;
        public EntityInteract(Player player, InteractionHand hand, Entity target) { super(player, hand, target); }
        public InteractionResult getCancellationResult() { return cancellationResult; }
        public void setCancellationResult(InteractionResult result) { cancellationResult = result; }
    }
}
