/*
 * Converts a mob to and from a cube item stack. capture saves the mob's data without its type id,
 * stores the type key, data and display name in a data component, and names the cube after the
 * mob. restore reads that component, resolves the type, builds a new entity from the saved data
 * and adds it at the given position, returning false whenever any step fails.
 */
package com.brinovan.dehydratorgun.util;

import com.brinovan.dehydratorgun.BrinovanDehydratorGun;
import com.brinovan.dehydratorgun.item.StoredMobData;
import com.brinovan.dehydratorgun.registry.ModDataComponents;
import com.brinovan.dehydratorgun.registry.ModItems;

import java.util.UUID;

import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.ProblemReporter;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.TagValueInput;
import net.minecraft.world.level.storage.TagValueOutput;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.phys.Vec3;

public final class EntityStorage {
    public static ItemStack capture(Mob mob, ServerLevel level) {
        TagValueOutput output = TagValueOutput.createWithContext(ProblemReporter.DISCARDING, level.registryAccess());
        // saveWithoutId leaves out the type id, so the type key is stored separately and used by
        // restore to pick the entity type.
        mob.saveWithoutId(output);
        CompoundTag entityData = output.buildResult();
        Identifier key = BuiltInRegistries.ENTITY_TYPE.getKey(mob.getType());
        String displayName = mob.getDisplayName().getString();
        StoredMobData stored = new StoredMobData(key.toString(), entityData, displayName);

        ItemStack cube = new ItemStack(ModItems.DEHYDRATED_CUBE.get());
        cube.set(ModDataComponents.STORED_MOB.get(), stored);
        // The cube name reads as the translated item name followed by the mob's name in brackets.
        cube.set(DataComponents.CUSTOM_NAME, Component.translatable("item.brinovan_dehydrator_gun.dehydrated_cube").append(" (").append(displayName).append(")"));
        return cube;
    }

    public static boolean restore(ItemStack cube, ServerLevel level, double x, double y, double z) {
        StoredMobData stored = cube.get(ModDataComponents.STORED_MOB.get());
        // A stack without the stored-mob component holds nothing to restore.
        if (stored == null) {
            return false;
        }

        Identifier id;
        try {
            id = Identifier.parse(stored.entityType());
        } catch (Exception ex) {
            BrinovanDehydratorGun.LOGGER.warn("Invalid stored entity id: {}", stored.entityType());
            return false;
        }

        EntityType<?> type = BuiltInRegistries.ENTITY_TYPE.getOptional(id).orElse(null);
        // An id not in the entity registry, for instance a type that no longer exists, fails
        // quietly.
        if (type == null) {
            return false;
        }

        Entity restored = type.create(level, EntitySpawnReason.LOAD);
        // Entities that are not mobs are never added, and the call returns false.
        if (restored instanceof Mob mob) {
            ValueInput input = TagValueInput.create(ProblemReporter.DISCARDING, level.registryAccess(), stored.entityData());
            mob.load(input);
            // Each restore gets a fresh UUID, so restoring copies of one cube never yields
            // entities that share the saved UUID.
            mob.setUUID(UUID.randomUUID());
            // Moves the mob to the target point while keeping the rotation loaded from the data;
            // velocity is then cleared so saved motion does not carry over.
            mob.snapTo(x, y, z, mob.getYRot(), mob.getXRot());
            mob.setDeltaMovement(Vec3.ZERO);
            return level.addFreshEntity(mob);
        }
        return false;
    }

    private EntityStorage() {
    }
}
