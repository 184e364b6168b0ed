// Stand-in for Minecraft's Item (net.minecraft.item.Item).
package net.minecraft;

public class class_1792 implements class_1935 {
    private final class_5321<class_1792> key;
    final int maxDamage;

    public class_1792(class_1793 settings) {
        this.key = settings.key;
        this.maxDamage = settings.maxDamage;
    }

    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) { return class_1269.field_5811; }
    public void method_7873(class_1799 stack, class_1309 target, class_1309 attacker) { }
    public void method_7888(class_1799 stack, class_3218 world, class_1297 entity, class_1304 slot) { }
    public int method_7881(class_1799 stack, class_1309 user) { return 0; }
    public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks) { }
    public boolean method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) { return false; }

    public class_2561 method_7864(class_1799 stack) {
        return class_2561.method_43471("item." + key.value().namespace() + "." + key.value().path());
    }

    @Override
    public String toString() { return key.value().toString(); }

    public static class class_1793 {
        private class_5321<class_1792> key;
        private int maxDamage;

        /**
         * Only stores the value in this stub, whereas Minecraft's Item.Settings.maxDamage also
         * caps the stack size at one and sets the starting damage to zero.
         */
        public class_1793 method_7895(int maxDamage) {
            this.maxDamage = maxDamage;
            return this;
        }

        public class_1793 method_63686(class_5321<class_1792> key) {
            this.key = key;
            return this;
        }
    }
}
