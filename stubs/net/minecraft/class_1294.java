// Stand-in for Minecraft's StatusEffects (net.minecraft.entity.effect.StatusEffects).
package net.minecraft;

public final class class_1294 {
    public static final class_6880<class_1291> field_5904 = of("speed");
    public static final class_6880<class_1291> field_5906 = of("slow_falling");
    public static final class_6880<class_1291> field_5909 = of("slowness");
    public static final class_6880<class_1291> field_5911 = of("weakness");
    public static final class_6880<class_1291> field_5918 = of("fire_resistance");
    public static final class_6880<class_1291> field_5919 = of("blindness");
    public static final class_6880<class_1291> field_5920 = of("wither");
    public static final class_6880<class_1291> field_5925 = of("night_vision");
    /**
     * Each effect here is only a name, so none but slow falling changes movement; in Minecraft,
     * speed, slowness and others alter attributes.
     */
    private static class_6880<class_1291> of(String name) { return new class_6880.class_6883<>(new class_1291(name)); }
}
