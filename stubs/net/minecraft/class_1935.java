// Stand-in for Minecraft's ItemConvertible (net.minecraft.item.ItemConvertible).
package net.minecraft;

public interface class_1935 {
}
