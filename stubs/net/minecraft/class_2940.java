// Stand-in for Minecraft's TrackedData (net.minecraft.entity.data.TrackedData): one key of a DataTracker.
package net.minecraft;

public final class class_2940<T> {
}
