// Stand-in for Minecraft's SoundEvents (net.minecraft.sound.SoundEvents), each named by its field.
package net.minecraft;

public final class class_3417 {
    public static final class_3414 field_14698 = of("field_14698");
    public static final class_3414 field_14702 = of("field_14702");
    public static final class_3414 field_14970 = of("field_14970");
    public static final class_3414 field_15104 = of("field_15104");
    public static final class_3414 field_15163 = of("field_15163");
    public static final class_6880.class_6883<class_3414> field_15001 = new class_6880.class_6883<>(of("item.trident.throw"));
    /**
     * Except the trident throw, ids are field names, not Minecraft's sound ids.
     */
    private static class_3414 of(String name) { return class_3414.method_47908(class_2960.method_60655("minecraft", name)); }
}
