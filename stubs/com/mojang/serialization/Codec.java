// Stand-in for DataFixerUpper's Codec (com.mojang.serialization.Codec): a typed handle; ReadView/WriteView keep the values.
package com.mojang.serialization;

public interface Codec<A> {
    Codec<Boolean> BOOL = new Codec<>() {};
}
