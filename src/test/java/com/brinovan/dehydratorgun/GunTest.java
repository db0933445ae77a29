/*
 * Runs the dehydrator gun end to end on the fresh server that Host prepares for each test. Firing
 * spends one charge, sends a LaserBeamPayload and plays the shoot sound. A hit mob shrinks over
 * twenty ticks into a cube that holds its data. Config lists, tags and blocks stop the beam, a mob
 * that dies mid-shrink gets its state back, and source water revives a stored mob. Beam end points
 * are read from the last packet recorded in PacketDistributor.RECEIVED.
 */
package com.brinovan.dehydratorgun;

import static org.junit.jupiter.api.Assertions.*;

import com.brinovan.dehydratorgun.config.DehydrationConfigManager;
import com.brinovan.dehydratorgun.item.StoredMobData;
import com.brinovan.dehydratorgun.network.LaserBeamPayload;
import com.brinovan.dehydratorgun.registry.ModDataComponents;
import com.brinovan.dehydratorgun.registry.ModItems;
import com.brinovan.dehydratorgun.registry.ModSounds;
import com.brinovan.dehydratorgun.util.DehydrationManager;
import com.brinovan.dehydratorgun.util.GunCharge;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.Fluids;
import net.neoforged.neoforge.network.PacketDistributor;

import org.junit.jupiter.api.Test;

class GunTest extends Host {
    private InteractionResult fire() {
        // Fires whatever stack is in the main hand, so each holdGun call changes what is fired.
        return player.getItemInHand(InteractionHand.MAIN_HAND).use(level, player, InteractionHand.MAIN_HAND);
    }

    private ItemEntity cube() {
        // Returns null when there is no ItemEntity, which lets tests assert that no cube exists
        // yet.
        return (ItemEntity) level.getEntities().stream().filter(e -> e instanceof ItemEntity).findFirst().orElse(null);
    }

    private double beamEndZ() {
        // Only z is checked, since the player looks along +z from the origin.
        return ((LaserBeamPayload) PacketDistributor.RECEIVED.get(PacketDistributor.RECEIVED.size() - 1)).end().z;
    }

    @Test
    void firingSpendsAChargeSendsTheBeamAndPlaysTheSound() {
        ItemStack gun = holdGun(3);
        assertEquals(InteractionResult.CONSUME, fire());
        assertEquals(2, GunCharge.get(gun));
        // The beam starts at z 0.6, and with nothing hit it ends at z 32.
        assertEquals(0.6D, ((LaserBeamPayload) PacketDistributor.RECEIVED.get(PacketDistributor.RECEIVED.size() - 1)).start().z, 1.0E-6);
        assertEquals(32.0D, beamEndZ(), 1.0E-6);
        assertEquals(ModSounds.DEHYDRATOR_SHOOT.get(), level.sounds.get(0));
        // The packet count and the sound count are recorded to show that an empty gun sends and
        // plays nothing.
        int sent = PacketDistributor.RECEIVED.size();
        holdGun(0);
        assertEquals(InteractionResult.FAIL, fire());
        assertEquals(List.of("The dehydrator gun is out of charge"), strings(player.overlayMessages));
        assertEquals(sent, PacketDistributor.RECEIVED.size());
        assertEquals(1, level.sounds.size());
    }

    @Test
    void aZombieOnTheBeamShrinksIntoACubeHoldingIt() {
        Mob zombie = spawn(EntityType.ZOMBIE, 5.0D);
        holdGun(1);
        fire();
        // The beam stops 0.55 short of the zombie's z of 5, at 4.45.
        assertEquals(5.0D - 0.55D, beamEndZ(), 1.0E-6);
        tick(10);
        // At tick 10 of 20 the height is 0.53125 of the type's full height. The mob has no AI and
        // cannot be hurt while it shrinks.
        assertEquals(0.53125D, zombie.getBbHeight() / EntityType.ZOMBIE.height(), 1.0E-6);
        assertTrue(zombie.isNoAi() && zombie.isInvulnerable());
        // There is no cube after 19 ticks and there is one after 20, so the shrink takes exactly
        // twenty ticks.
        tick(9);
        assertNull(cube());
        tick(1);
        assertTrue(zombie.isRemoved());
        ItemStack cube = cube().getItem();
        StoredMobData stored = cube.get(ModDataComponents.STORED_MOB.get());
        assertEquals(List.of("minecraft:zombie", "Zombie", "Dehydrated Cube (Zombie)"), List.of(stored.entityType(), stored.displayName(), cube.getHoverName().getString()));
        // The stored NBT holds the flags as they were before the shrink, not the NoAI and
        // Invulnerable values set during it.
        assertEquals(List.of(false, false), List.of(stored.entityData().get("NoAI"), stored.entityData().get("Invulnerable")));
    }

    @Test
    void theBeamTakesOnlyWhatTheRulesAllowAndNothingBehindAWall() {
        ItemStack gun = holdGun(10);
        Mob golem = spawn(EntityType.IRON_GOLEM, 5.0D);
        fire();
        // A refused golem still costs a charge (10 becomes 9) and shows an overlay message.
        assertFalse(DehydrationManager.isActive(golem));
        assertEquals(List.of("This creature cannot be dehydrated"), strings(player.overlayMessages));
        assertEquals(9, GunCharge.get(gun));
        // The whitelist admits the golem, but adding it to the blacklist refuses it again, so the
        // blacklist wins.
        DehydrationConfigManager.addToWhitelist("minecraft:iron_golem");
        assertTrue(DehydrationManager.canDehydrate(golem));
        DehydrationConfigManager.addToBlacklist("minecraft:iron_golem");
        assertFalse(DehydrationManager.canDehydrate(golem));
        // The test data puts pigs in the immunity tag.
        for (EntityType<Mob> immune : List.of(EntityType.WARDEN, EntityType.PIG)) {
            assertFalse(DehydrationManager.canDehydrate(spawn(immune, 9.0D)));
        }
        // The golem is removed so it no longer stands in the zombie's line.
        golem.discard();

        // Stone at z 3 lies between the player and the zombie, so the beam ends at z 3.0 and the
        // zombie is untouched.
        level.setBlock(new BlockPos(0, 1, 3), Blocks.STONE.defaultBlockState(), 3);
        Mob zombie = spawn(EntityType.ZOMBIE, 5.0D);
        fire();
        assertFalse(DehydrationManager.isActive(zombie));
        assertEquals(3.0D, beamEndZ(), 1.0E-6);
        // begin returns false for a mob that is already dehydrating, so a mob never starts twice.
        assertTrue(DehydrationManager.begin(zombie));
        assertFalse(DehydrationManager.begin(zombie));
        zombie.setHealth(0.0F);
        tick(1);
    }

    @Test
    void aMobThatDiesMidwayGetsItsStateBackAndLeavesNoCube() {
        Mob zombie = spawn(EntityType.ZOMBIE, 5.0D);
        // NoAI is set before the shot so the test can see the original value come back, not a
        // reset to false.
        zombie.setNoAi(true);
        holdGun(1);
        fire();
        tick(5);
        // The zombie dies five ticks into the shrink. Afterwards its flags and full height are
        // restored and no cube is dropped.
        zombie.setHealth(0.0F);
        tick(20);
        assertFalse(DehydrationManager.isActive(zombie));
        assertTrue(zombie.isNoAi() && !zombie.isInvulnerable());
        assertEquals(EntityType.ZOMBIE.height(), zombie.getBbHeight(), 1.0E-6);
        assertNull(cube());
    }

    @Test
    void rightClickingAMobFiresOnlyForTheGunInTheMainHand() {
        Mob zombie = spawn(EntityType.ZOMBIE, 2.0D);
        holdGun(1);
        assertEquals(InteractionResult.SUCCESS, player.interactOn(zombie, InteractionHand.MAIN_HAND));
        assertTrue(DehydrationManager.isActive(zombie));
        // A second click on a zombie that is already shrinking gives FAIL.
        assertEquals(InteractionResult.FAIL, player.interactOn(zombie, InteractionHand.MAIN_HAND));
        // holdGun puts a new gun in the main hand; it is then moved to the off hand, and a coil
        // takes the main hand.
        player.setItemInHand(InteractionHand.OFF_HAND, holdGun(1));
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.BLUESTONE_COIL.get()));
        // With the gun only in the off hand, neither hand fires, so only a main-hand gun counts.
        assertEquals(InteractionResult.PASS, player.interactOn(zombie, InteractionHand.OFF_HAND));
        assertEquals(InteractionResult.PASS, player.interactOn(zombie, InteractionHand.MAIN_HAND));
        // These ticks let the started dehydration finish.
        tick(20);
    }

    @Test
    void aCubeInSourceWaterBringsTheMobBack() {
        Mob zombie = spawn(EntityType.ZOMBIE, 5.0D);
        zombie.setCustomName(Component.literal("Bob"));
        // The name and the health of 13 are set to show that both carry over into the revived mob.
        zombie.setHealth(13.0F);
        holdGun(1);
        fire();
        tick(20);
        ItemEntity cube = cube();
        tick(1);
        // Flowing water leaves the cube as it is; only a source block revives the mob.
        level.setFluid(cube.blockPosition(), Fluids.FLOWING_WATER.defaultFluidState());
        tick(1);
        assertFalse(cube.isRemoved());
        level.setFluid(cube.blockPosition(), Fluids.WATER.defaultFluidState());
        tick(1);
        assertTrue(cube.getItem().isEmpty() && cube.isRemoved());
        Mob back = (Mob) level.getEntities().get(0);
        // The revived mob is a new entity with a new UUID. It keeps the name and health and stands
        // 0.15 above the cube's y, and the splash sound plays last.
        assertNotEquals(zombie.getUUID(), back.getUUID());
        assertEquals(List.of("Bob", 13.0F, cube.getY() + 0.15D), List.of(back.getDisplayName().getString(), back.getHealth(), back.getY()));
        assertEquals(SoundEvents.GENERIC_SPLASH, level.sounds.get(level.sounds.size() - 1));

        // A cube without STORED_MOB data stays put in source water, because it holds nothing to
        // revive.
        ItemEntity blank = new ItemEntity(level, 0.0D, 0.0D, 9.0D, new ItemStack(ModItems.DEHYDRATED_CUBE.get()));
        level.addFreshEntity(blank);
        level.setFluid(blank.blockPosition(), Fluids.WATER.defaultFluidState());
        tick(1);
        assertFalse(blank.isRemoved());
    }

    @Test
    void tooltipsShowTheChargeTheBarAndTheStoredMob() {
        ItemStack gun = holdGun(7);
        assertEquals(List.of("Charge: 7 / 10"), tooltip(gun));
        assertEquals(9, gun.getItem().getBarWidth(gun));
        ItemStack cube = new ItemStack(ModItems.DEHYDRATED_CUBE.get());
        assertEquals(List.of("Drop into a water source to rehydrate"), tooltip(cube));
        cube.set(ModDataComponents.STORED_MOB.get(), new StoredMobData("minecraft:pig", new CompoundTag(), "Pig"));
        // The stored display name is listed before the hint line.
        assertEquals(List.of("Pig", "Drop into a water source to rehydrate"), tooltip(cube));
    }

    private static List<String> tooltip(ItemStack stack) {
        List<Component> lines = new ArrayList<>();
        // An empty context and the default display are enough here. The lines are collected and
        // then turned into plain strings.
        stack.getItem().appendHoverText(stack, Item.TooltipContext.EMPTY, TooltipDisplay.DEFAULT, lines::add, TooltipFlag.NORMAL);
        return strings(lines);
    }
}
