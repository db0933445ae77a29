// Stand-in for Minecraft.
package net.minecraft.world.level.storage;

import net.minecraft.nbt.CompoundTag;

public class ValueInput {
    private final CompoundTag tag;
    ValueInput(CompoundTag tag) { this.tag = tag; }

    @SuppressWarnings("unchecked")
    public <T> T getOr(String key, T fallback) {
        Object value = tag.get(key);
        return value == null ? fallback : (T) value;
    }
}
