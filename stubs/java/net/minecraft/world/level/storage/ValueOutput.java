// Stand-in for Minecraft: where an entity or block entity saves its values.
package net.minecraft.world.level.storage;

import com.mojang.serialization.Codec;

import net.minecraft.nbt.CompoundTag;

public class ValueOutput {
    protected final CompoundTag tag = new CompoundTag();
    public void put(String key, Object value) { tag.put(key, value); }
    /** The stand-in keeps a copy of the value itself instead of running the codec. */
    public <T> void store(String key, Codec<T> codec, T value) { tag.put(key, value); }
}
