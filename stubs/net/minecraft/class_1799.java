// Stand-in for Minecraft's ItemStack (net.minecraft.item.ItemStack).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

import com.mojang.serialization.Codec;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null);
    public static final Codec<class_1799> field_24671 = new Codec<>() {};

    private final class_1792 item;
    private int count;
    private int damage;
    private final Map<class_9331<?>, Object> components = new HashMap<>();

    public class_1799(class_1935 item) {
        this.item = (class_1792) item;
        this.count = item == null ? 0 : 1;
    }

    /**
     * An empty stack gives null here, while Minecraft returns the air item.
     */
    public class_1792 method_7909() { return method_7960() ? null : item; }
    public boolean method_7960() { return item == null || count <= 0; }

    public class_1799 method_7972() {
        class_1799 copy = new class_1799(item);
        copy.count = count;
        copy.damage = damage;
        copy.components.putAll(components);
        return copy;
    }

    public int getDamage() { return damage; }
    /**
     * The player is ignored, so creative players wear items down too; Minecraft skips wear for
     * them and applies Unbreaking.
     */
    public void method_61653(int amount, class_1657 player) { damage(amount); }
    public void method_71012(int amount, class_1309 entity, class_1268 hand) { damage(amount); }

    /** Wears the stack down; at the item's maxDamage it breaks and is empty. */
    private void damage(int amount) {
        if (method_7960() || item.maxDamage <= 0) return;
        damage += amount;
        if (damage >= item.maxDamage) count = 0;
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57379(class_9331<T> type, T value) { return (T) components.put(type, value); }

    @SuppressWarnings("unchecked")
    public <T> T method_58695(class_9331<? extends T> type, T fallback) { return (T) components.getOrDefault(type, fallback); }

    @Override
    public String toString() { return method_7960() ? "empty" : item + (damage > 0 ? " (damage " + damage + ")" : ""); }
}
