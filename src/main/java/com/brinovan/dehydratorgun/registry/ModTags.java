/*
 * Declares the entity-type tag key dehydration_immune in the mod namespace. Creating the key only
 * names the tag; which entity types belong to it is set by data files, not by this code.
 */
package com.brinovan.dehydratorgun.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;

public final class ModTags {
    public static final TagKey<EntityType<?>> DEHYDRATION_IMMUNE = TagKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("brinovan_dehydrator_gun", "dehydration_immune"));

    private ModTags() {
    }
}
