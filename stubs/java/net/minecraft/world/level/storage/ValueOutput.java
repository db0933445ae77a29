// Stand-in for Minecraft.
package net.minecraft.world.level.storage;

import net.minecraft.nbt.CompoundTag;

public class ValueOutput {
    protected final CompoundTag tag = new CompoundTag();

    public void put(String key, Object value) { tag.put(key, value); }
}
