// Stand-in for Minecraft's DamageSources (net.minecraft.entity.damage.DamageSources).
package net.minecraft;

public class class_8109 {
    /**
     * Ignores source, which Minecraft keeps.
     */
    public class_1282 method_48799(class_1297 source, class_1297 attacker) { return new class_1282("trident", attacker); }
    public class_1282 method_48802(class_1657 attacker) { return new class_1282("player", attacker); }
    public class_1282 method_48831() { return new class_1282("magic", null); }
}
