// Stand-in for Minecraft's PlayerInput (net.minecraft.util.PlayerInput), with the two keys the mod reads.
package net.minecraft;

public record class_10185(boolean comp_3159, boolean comp_3163) {
}
