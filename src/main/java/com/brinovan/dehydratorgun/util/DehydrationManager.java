/*
 * Turns living mobs into dehydrated cube items over a fixed number of server ticks. begin
 * registers a mob in a shared static map keyed by UUID, after canDehydrate has checked it and
 * recording its own AI and invulnerability flags. Each server tick, onServerTick freezes every
 * registered mob, shrinks it through a transient scale modifier and emits particles. When the
 * duration ends, it puts the flags back, hands the mob to EntityStorage.capture for a cube, drops
 * that cube in the world and discards the mob. Mobs that die, are removed or leave a server level
 * are restored and dropped from the map early.
 */
package com.brinovan.dehydratorgun.util;

import com.brinovan.dehydratorgun.config.DehydrationConfigManager;
import com.brinovan.dehydratorgun.registry.ModTags;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

public final class DehydrationManager {
    /**
     * Number of ticks a dehydration takes; it sets the shrink rate and the point at which the mob
     * becomes a cube.
     */
    public static final int DURATION_TICKS = 20;
    /**
     * One fixed modifier id, so each tick replaces the previous scale modifier instead of stacking
     * a new one.
     */
    private static final Identifier SCALE_ID = Identifier.fromNamespaceAndPath("brinovan_dehydrator_gun", "dehydrating_scale");
    /**
     * Mobs currently dehydrating, keyed by UUID so one mob cannot be registered twice.
     */
    private static final Map<UUID, State> ACTIVE = new HashMap<>();

    /**
     * Checks run in order, so the immunity tag and the blacklist win over the whitelist, and a
     * whitelisted mob skips the health limit.
     */
    public static boolean canDehydrate(Mob mob) {
        if (!mob.isAlive()) {
            return false;
        }
        if (mob.getType().builtInRegistryHolder().is(ModTags.DEHYDRATION_IMMUNE)) {
            return false;
        }
        if (DehydrationConfigManager.isBlacklisted(mob.getType())) {
            return false;
        }
        if (DehydrationConfigManager.isWhitelisted(mob.getType())) {
            return true;
        }
        // Any other mob qualifies only if its max health is at or below the configured limit; a
        // mob whose max health equals the limit passes.
        return mob.getMaxHealth() <= DehydrationConfigManager.getMaxHealth();
    }

    /**
     * Returns false when the mob is ineligible or already dehydrating; the saved flags are read
     * before any tick overwrites them.
     */
    public static boolean begin(Mob mob) {
        if (!canDehydrate(mob) || ACTIVE.containsKey(mob.getUUID())) {
            return false;
        }
        ACTIVE.put(mob.getUUID(), new State(mob, 0, mob.isNoAi(), mob.isInvulnerable()));
        return true;
    }

    public static boolean isActive(Mob mob) {
        return ACTIVE.containsKey(mob.getUUID());
    }

    public static void onServerTick(ServerTickEvent.Post event) {
        // An explicit iterator lets finished or invalid entries be removed during the loop without
        // a concurrent modification error.
        Iterator<State> iterator = ACTIVE.values().iterator();
        while (iterator.hasNext()) {
            State state = iterator.next();
            Mob mob = state.mob;
            if (!mob.isAlive() || mob.isRemoved() || !(mob.level() instanceof ServerLevel level)) {
                restoreTemporaryState(state);
                iterator.remove();
                continue;
            }

            state.ticks++;
            // AI, invulnerability, motion and pathing are reapplied every tick, so the mob stays
            // frozen even if something else changes them.
            mob.setNoAi(true);
            mob.setInvulnerable(true);
            mob.setDeltaMovement(Vec3.ZERO);
            mob.getNavigation().stop();

            // Shrink from full size down to 1/16 over the duration
            double progress = Math.min(1.0, state.ticks / (double) DURATION_TICKS);
            // For example, at tick 10 progress is 0.5 and the factor is 1 - 0.46875 = 0.53125; at
            // tick 20 it reaches 0.0625, and the max keeps it there.
            double scaleFactor = Math.max(0.0625, 1.0 - progress * 0.9375);
            AttributeInstance scale = mob.getAttribute(Attributes.SCALE);
            if (scale != null) {
                // ADD_MULTIPLIED_TOTAL with amount factor - 1 multiplies the final scale by the
                // factor, so 0.0625 gives a sixteenth of the mob's size.
                scale.addOrUpdateTransientModifier(new AttributeModifier(SCALE_ID, scaleFactor - 1.0, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL));
            }

            // Four flame particles at mid-height, spread over 30% of the width and a quarter of
            // the height.
            level.sendParticles(
                    ParticleTypes.SOUL_FIRE_FLAME,
                    mob.getX(),
                    mob.getY() + mob.getBbHeight() * 0.5,
                    mob.getZ(),
                    4,
                    mob.getBbWidth() * 0.3,
                    mob.getBbHeight() * 0.25,
                    mob.getBbWidth() * 0.3,
                    0.01
            );

            if (state.ticks >= DURATION_TICKS) {
                // Flags are restored before capture, so the saved data holds the mob's own AI and
                // invulnerability settings rather than the frozen ones.
                restoreTemporaryState(state);
                ItemEntity cube = new ItemEntity(level, mob.getX(), mob.getY() + 0.2, mob.getZ(), EntityStorage.capture(mob, level));
                cube.setDefaultPickUpDelay();
                level.addFreshEntity(cube);
                mob.discard();
                iterator.remove();
            }
        }
    }

    /**
     * Removes the shrink modifier and puts back the flags recorded in begin.
     */
    private static void restoreTemporaryState(State state) {
        Mob mob = state.mob;
        AttributeInstance scale = mob.getAttribute(Attributes.SCALE);
        if (scale != null) {
            scale.removeModifier(SCALE_ID);
        }
        mob.setNoAi(state.originalNoAi);
        mob.setInvulnerable(state.originalInvulnerable);
    }

    private DehydrationManager() {
    }

    /**
     * Per-mob record of the tick count and the flags to put back afterwards.
     */
    private static final class State {
        private final Mob mob;
        private final boolean originalNoAi;
        private final boolean originalInvulnerable;
        private int ticks;

        private State(Mob mob, int ticks, boolean originalNoAi, boolean originalInvulnerable) {
            this.mob = mob;
            this.ticks = ticks;
            this.originalNoAi = originalNoAi;
            this.originalInvulnerable = originalInvulnerable;
        }
    }
}
