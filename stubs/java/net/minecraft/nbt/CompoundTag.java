// Stand-in for Minecraft.
package net.minecraft.nbt;

import com.mojang.serialization.Codec;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.item.ItemStack;

public final class CompoundTag {
    public static final Codec<CompoundTag> CODEC = new Codec<>() {};
    private final Map<String, Object> values = new LinkedHashMap<>();

    /**
     * Accepts any object and copies item stacks, while Minecraft's CompoundTag holds only Tag
     * values.
     */
    public void put(String key, Object value) { values.put(key, copyOf(value)); }
    public Object get(String key) { return copyOf(values.get(key)); }

    public CompoundTag copy() {
        CompoundTag copy = new CompoundTag();
        copy.values.putAll(values);
        copy.values.replaceAll((key, value) -> copyOf(value));
        return copy;
    }

    private static Object copyOf(Object value) {
        return value instanceof ItemStack stack ? stack.copy() : value instanceof CompoundTag tag ? tag.copy() : value;
    }
}
