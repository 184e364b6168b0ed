// Stand-in for Minecraft's TrackedDataHandlerRegistry (net.minecraft.entity.data.TrackedDataHandlerRegistry).
package net.minecraft;

/**
 * These handlers are empty markers that encode nothing, unlike Minecraft's.
 */
public final class class_2943 {
    public static final class_2941<class_1799> field_13322 = new class_2941<>() {};
    public static final class_2941<Boolean> field_13323 = new class_2941<>() {};
}
