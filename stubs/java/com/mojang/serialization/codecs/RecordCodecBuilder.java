// Stand-in for Mojang's DataFixerUpper.
package com.mojang.serialization.codecs;

import com.mojang.serialization.Codec;

import java.util.function.Function;

public final class RecordCodecBuilder<O, F> {
    /**
     * Runs the builder once, but the returned codec neither encodes nor decodes, unlike
     * DataFixerUpper's.
     */
    public static <O> Codec<O> create(Function<Instance<O>, ?> builder) {
        builder.apply(new Instance<>());
        return new Codec<>() {
        };
    }

    public static final class Instance<O> {
        public <A, B, C> P3<O, A, B, C> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c) {
            return new P3<>();
        }
    }

    public static final class P3<O, A, B, C> {
        public Function3<A, B, C, O> apply(Instance<O> instance, Function3<A, B, C, O> constructor) { return constructor; }
    }

    public interface Function3<A, B, C, R> {
        R apply(A a, B b, C c);
    }
}
