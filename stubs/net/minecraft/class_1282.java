// Stand-in for Minecraft's DamageSource (net.minecraft.entity.damage.DamageSource).
package net.minecraft;

public record class_1282(String name, class_1297 attacker) {
}
