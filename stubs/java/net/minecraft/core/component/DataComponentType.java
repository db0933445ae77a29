// Stand-in for Minecraft.
package net.minecraft.core.component;

import com.mojang.serialization.Codec;

public final class DataComponentType<T> {
    public static <T> Builder<T> builder() { return new Builder<>(); }

    /** A persistent component is saved with its stack; the stand-in copies stacks whole. */
    public static final class Builder<T> {
        public Builder<T> persistent(Codec<T> codec) { return this; }
        public DataComponentType<T> build() { return new DataComponentType<>(); }
    }
}
