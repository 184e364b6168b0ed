// Stand-in for Minecraft's PacketCodecs (net.minecraft.network.codec.PacketCodecs).
package net.minecraft;

public final class class_9135 {
    public static final class_9139<Boolean> field_48547 = new class_9139<>() {};
    public static final class_9139<Integer> field_48550 = new class_9139<>() {};
}
