// Stand-in for Minecraft's ParticleTypes (net.minecraft.particle.ParticleTypes), each named by its field.
package net.minecraft;

/**
 * Each entry is an unregistered record whose string is its field name, whereas Minecraft's
 * particle types are registry entries known by identifier.
 */
public final class class_2398 {
    public static final class_2400 field_11201 = new class_2400("field_11201");
    public static final class_2400 field_11203 = new class_2400("field_11203");
    public static final class_2400 field_11207 = new class_2400("field_11207");
    public static final class_2400 field_11208 = new class_2400("field_11208");
    public static final class_2400 field_11214 = new class_2400("field_11214");
    public static final class_2400 field_11236 = new class_2400("field_11236");
    public static final class_2400 field_11237 = new class_2400("field_11237");
    public static final class_2400 field_11239 = new class_2400("field_11239");
    public static final class_2400 field_11240 = new class_2400("field_11240");
    public static final class_2400 field_11248 = new class_2400("field_11248");
    public static final class_2400 field_11249 = new class_2400("field_11249");
    public static final class_2400 field_22246 = new class_2400("field_22246");
    public static final class_2400 field_23114 = new class_2400("field_23114");
    public static final class_2400 field_23190 = new class_2400("field_23190");
    public static final class_2400 field_29644 = new class_2400("field_29644");
}
