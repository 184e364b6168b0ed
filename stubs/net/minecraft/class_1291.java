// Stand-in for Minecraft's StatusEffect (net.minecraft.entity.effect.StatusEffect).
package net.minecraft;

public record class_1291(String name) {
    @Override
    public String toString() { return name; }
}
