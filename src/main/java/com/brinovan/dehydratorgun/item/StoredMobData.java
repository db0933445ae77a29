/*
 * Record of a stored mob, holding its entity type string, its saved NBT and a display name. It is
 * serialized by a codec in which all three fields are required.
 */
package com.brinovan.dehydratorgun.item;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.nbt.CompoundTag;

public record StoredMobData(String entityType, CompoundTag entityData, String displayName) {
    public static final Codec<StoredMobData> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            Codec.STRING.fieldOf("entity_type").forGetter(StoredMobData::entityType),
            CompoundTag.CODEC.fieldOf("entity_data").forGetter(StoredMobData::entityData),
            Codec.STRING.fieldOf("display_name").forGetter(StoredMobData::displayName)
    ).apply(instance, StoredMobData::new));

    /**
     * The tag is copied on the way in and on every read, so changing a tag that was passed in or
     * returned does not alter the record.
     */
    public StoredMobData {
        entityData = entityData.copy();
    }

    @Override
    public CompoundTag entityData() {
        return entityData.copy();
    }
}
