// Stand-in for Minecraft's PacketCodec (net.minecraft.network.codec.PacketCodec): a typed handle, nothing is sent.
package net.minecraft;

public interface class_9139<V> {
}
