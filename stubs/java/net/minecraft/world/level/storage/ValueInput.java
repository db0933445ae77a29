// Stand-in for Minecraft: the saved values an entity or block entity loads from.
package net.minecraft.world.level.storage;

import com.mojang.serialization.Codec;

import java.util.Optional;

import net.minecraft.nbt.CompoundTag;

public class ValueInput {
    private final CompoundTag tag;
    ValueInput(CompoundTag tag) { this.tag = tag; }
    public <T> Optional<T> read(String key, Codec<T> codec) { return Optional.ofNullable(getOr(key, null)); }

    @SuppressWarnings("unchecked")
    public <T> T getOr(String key, T fallback) {
        Object value = tag.get(key);
        return value == null ? fallback : (T) value;
    }
}
