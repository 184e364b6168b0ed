// Stand-in for Minecraft's Codecs (net.minecraft.util.dynamic.Codecs).
package net.minecraft;

import com.mojang.serialization.Codec;

public final class class_5699 {
    public static final Codec<Integer> field_33441 = new Codec<>() {};
}
