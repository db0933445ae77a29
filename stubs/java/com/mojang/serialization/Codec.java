// Stand-in for Mojang's DataFixerUpper.
package com.mojang.serialization;

public interface Codec<A> {
    Codec<Integer> INT = new Codec<>() {
    };
    Codec<String> STRING = new Codec<>() {
    };

    /**
     * The name is ignored and the codec reads and writes nothing.
     */
    default MapCodec<A> fieldOf(String name) { return new MapCodec<>(); }
}
