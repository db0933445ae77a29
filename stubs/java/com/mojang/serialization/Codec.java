// Stand-in for Mojang's DataFixerUpper: a codec that is only built, never run, by the stand-in host.
package com.mojang.serialization;

public interface Codec<A> {
    Codec<Integer> INT = new Codec<>() {
    };
    Codec<String> STRING = new Codec<>() {
    };

    default MapCodec<A> fieldOf(String name) { return new MapCodec<>(); }
}
