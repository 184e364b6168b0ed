// Stand-in for Minecraft's Uuids (net.minecraft.util.Uuids).
package net.minecraft;

import java.util.UUID;

import com.mojang.serialization.Codec;

public final class class_4844 {
    public static final Codec<UUID> field_41525 = new Codec<>() {};
}
