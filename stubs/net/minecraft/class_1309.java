// Stand-in for Minecraft's LivingEntity (net.minecraft.entity.LivingEntity).
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_1309 extends class_1297 {
    /**
     * Maximum health is fixed at 20 here, while Minecraft reads it from the max health attribute.
     */
    private static final float MAX_HEALTH = 20;

    private float health = MAX_HEALTH;
    private final Map<class_6880<class_1291>, class_1293> effects = new LinkedHashMap<>();
    private class_1799 mainHand = class_1799.field_8037;
    private class_1799 offHand = class_1799.field_8037;
    private class_1268 activeHand = class_1268.field_5808;
    private class_1799 activeItem = class_1799.field_8037;
    private int itemUseTimeLeft;

    public class_1309(class_1299<? extends class_1309> type, class_1937 world) { super(type, world); }

    // ── Health and effects ──────────────────────────────────────────────────

    public float method_6032() { return health; }

    @Override
    public boolean method_5805() { return super.method_5805() && health > 0; }

    @Override
    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        // Damage lands in full on every call, with no armor, no invulnerability ticks and no death
        // handling, unlike Minecraft's LivingEntity.
        if (!method_5805()) return false;
        health = Math.max(0, health - amount);
        return true;
    }

    public void method_6025(float amount) { if (health > 0) health = Math.min(MAX_HEALTH, health + amount); }
    public Map<class_6880<class_1291>, class_1293> method_6088() { return effects; }

    /**
     * Always replaces an existing effect of the same type, while Minecraft only upgrades it to a
     * stronger or longer one.
     */
    public boolean method_6092(class_1293 effect) {
        effects.put(effect.getEffectType(), effect);
        return true;
    }

    // ── Hands and item use ──────────────────────────────────────────────────

    public class_1799 method_5998(class_1268 hand) { return hand == class_1268.field_5808 ? mainHand : offHand; }

    public void method_6122(class_1268 hand, class_1799 stack) {
        if (hand == class_1268.field_5808) mainHand = stack;
        else offHand = stack;
    }

    public class_1799 method_6047() { return mainHand; }
    public class_1268 method_6058() { return activeHand; }
    public boolean method_6115() { return !activeItem.method_7960(); }
    public int method_6014() { return itemUseTimeLeft; }

    public void method_6019(class_1268 hand) {
        class_1799 stack = method_5998(hand);
        if (stack.method_7960() || method_6115()) return;
        activeHand = hand;
        activeItem = stack;
        itemUseTimeLeft = stack.method_7909().method_7881(stack, this);
    }

    public void method_6021() {
        activeItem = class_1799.field_8037;
        itemUseTimeLeft = 0;
    }

    public void method_6075() {
        if (method_6115()) activeItem.method_7909().method_7840(activeItem, method_73183(), this, itemUseTimeLeft);
        method_6021();
    }

    protected void method_6076() {
        if (!method_6115()) return;
        activeItem.method_7909().method_7852(method_73183(), this, activeItem, itemUseTimeLeft);
        // When the use time runs out, the item's finish-using step is never called here, whereas
        // Minecraft finishes the use and consumes the item.
        if (--itemUseTimeLeft <= 0) method_6021();
    }

    // ── Tick ────────────────────────────────────────────────────────────────

    @Override
    public void method_5773() {
        super.method_5773();
        effects.values().removeIf(effect -> !effect.update());
        method_6076();
        method_6007();
    }

    /** Moves by the velocity, then gravity and drag; the ground is y = 0. */
    public void method_6007() {
        class_243 v = method_18798();
        method_5784(class_1313.field_6308, v);
        onGround = method_23318() <= 0;
        if (onGround) {
            method_5814(method_23317(), 0, method_23321());
            v = new class_243(v.field_1352, Math.max(0, v.field_1351), v.field_1350);
        }
        // Slow falling lowers gravity here even while moving up, whereas Minecraft applies it only
        // when the vertical velocity is zero or below.
        double gravity = hasNoGravity() ? 0 : effects.containsKey(class_1294.field_5906) ? 0.01 : 0.08;
        double drag = onGround ? 0.546 : 0.91;
        method_18800(v.field_1352 * drag, (v.field_1351 - gravity) * 0.98, v.field_1350 * drag);
    }
}
