/*
 * Hitscan gun item that spends one charge per shot and passes the first mob on the beam to
 * DehydrationManager. use consumes charge through GunCharge, then clips a ray from the eyes
 * against block colliders to find where the beam stops. It then looks for the nearest mob whose
 * padded box the shortened ray crosses. The beam's end and an offset muzzle point go to tracking
 * players and the shooter as a LaserBeamPayload while the shot sound plays. The item bar and the
 * tooltip both read the same GunCharge value.
 */
package com.brinovan.dehydratorgun.item;

import com.brinovan.dehydratorgun.network.LaserBeamPayload;
import com.brinovan.dehydratorgun.registry.ModSounds;
import com.brinovan.dehydratorgun.util.DehydrationManager;
import com.brinovan.dehydratorgun.util.GunCharge;

import java.util.Optional;
import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.network.PacketDistributor;

public final class DehydratorGunItem extends Item {
    /**
     * Maximum beam length in blocks, measured from the eye position.
     */
    public static final double RANGE = 32.0D;
    private static final int BAR_COLOR = 0x55FF55;

    public DehydratorGunItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        ItemStack gun = player.getItemInHand(hand);
        // On the client the use is reported as consumed without doing anything; charge, tracing
        // and effects are handled only on the server.
        if (level.isClientSide()) return InteractionResult.CONSUME;
        if (!(level instanceof ServerLevel serverLevel)) return InteractionResult.PASS;

        // Charge is spent before any tracing, so a shot that misses or hits an immune mob still
        // costs one charge.
        if (!GunCharge.consumeShot(gun)) {
            player.sendOverlayMessage(Component.translatable("message.brinovan_dehydrator_gun.empty"));
            return InteractionResult.FAIL;
        }

        Vec3 aimStart = player.getEyePosition();
        Vec3 view = player.getViewVector(1.0F).normalize();
        Vec3 requestedEnd = aimStart.add(view.scale(RANGE));
        // Blocks are traced first so that the mob search covers only the segment the beam can
        // reach; Fluid.NONE means water does not stop the beam.
        BlockHitResult blockHit = level.clip(new ClipContext(aimStart, requestedEnd, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player));
        Vec3 end = blockHit.getLocation();
        // A mob in front of the block hit shortens the beam to the point where it enters the mob's
        // padded box.
        Hit hit = findMobHit(level, player, aimStart, end);
        if (hit != null) end = hit.position;

        Vec3 visualStart = getVisualMuzzlePosition(player, aimStart, view);
        PacketDistributor.sendToPlayersTrackingEntityAndSelf(player, new LaserBeamPayload(visualStart, end));
        level.playSound(null, player.getX(), player.getY(), player.getZ(), ModSounds.DEHYDRATOR_SHOOT.get(), SoundSource.PLAYERS, 0.45F, 1.0F);

        // The immune message is sent only when a mob was hit and begin returned false; a miss
        // sends no message.
        if (hit != null && !DehydrationManager.begin(hit.mob)) {
            player.sendOverlayMessage(Component.translatable("message.brinovan_dehydrator_gun.immune"));
        }
        return InteractionResult.CONSUME;
    }

    @Override
    public boolean isBarVisible(ItemStack stack) {
        return true;
    }

    @Override
    public int getBarWidth(ItemStack stack) {
        // Scales charge onto the 13-pixel bar using float division. For example, a charge of half
        // of MAX gives 6.5, which rounds to 7.
        return Math.round(13.0F * GunCharge.get(stack) / GunCharge.MAX);
    }

    @Override
    public int getBarColor(ItemStack stack) {
        return BAR_COLOR;
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, TooltipDisplay display, Consumer<Component> tooltip, TooltipFlag tooltipFlag) {
        super.appendHoverText(stack, context, display, tooltip, tooltipFlag);
        tooltip.accept(Component.translatable("tooltip.brinovan_dehydrator_gun.current_charge", GunCharge.get(stack), GunCharge.MAX).withStyle(ChatFormatting.AQUA));
    }

    /**
     * Returns the mob whose box, inflated by 0.25, the segment first enters closest to start, or
     * null if none does. The search box is the shooter's box stretched along the segment and grown
     * by 1, so every candidate along the ray is fetched. Passing shooter to getEntities leaves the
     * shooter out, and the filter keeps only pickable, non-spectator mobs.
     */
    private static Hit findMobHit(Level level, Player shooter, Vec3 start, Vec3 end) {
        Vec3 delta = end.subtract(start);
        AABB search = shooter.getBoundingBox().expandTowards(delta).inflate(1.0D);
        Mob nearest = null;
        Vec3 nearestPos = null;
        // Starting just beyond the squared segment length lets any clip point on the segment win
        // the first comparison.
        double nearestDist = start.distanceToSqr(end) + 1.0D;
        for (Entity entity : level.getEntities(shooter, search, e -> e instanceof Mob && e.isPickable() && !e.isSpectator())) {
            Mob mob = (Mob) entity;
            Optional<Vec3> clipped = mob.getBoundingBox().inflate(0.25D).clip(start, end);
            if (clipped.isEmpty()) continue;
            double dist = start.distanceToSqr(clipped.get());
            if (dist < nearestDist) {
                nearest = mob;
                nearestPos = clipped.get();
                nearestDist = dist;
            }
        }
        return nearest == null ? null : new Hit(nearest, nearestPos);
    }

    /**
     * Places the beam's visible origin 0.6 ahead of the eyes, 0.38 to the right and 0.24 lower.
     * Only the drawn start moves; the hit was already traced from the eyes.
     */
    private static Vec3 getVisualMuzzlePosition(Player player, Vec3 eyePosition, Vec3 view) {
        Vec3 worldUp = new Vec3(0.0D, 1.0D, 0.0D);
        // view × up points to the player's right. When looking straight up or down it is nearly
        // zero, so a fixed x axis is used instead of normalizing a zero vector.
        Vec3 right = view.cross(worldUp);
        if (right.lengthSqr() < 0.000001D) right = new Vec3(1.0D, 0.0D, 0.0D);
        else right = right.normalize();
        return eyePosition.add(view.scale(0.6D)).add(right.scale(0.38D)).add(0.0D, -0.24D, 0.0D);
    }

    /**
     * Pairs the chosen mob with the point where the beam enters its inflated box; that point
     * becomes the beam's end.
     */
    private record Hit(Mob mob, Vec3 position) {
    }
}
