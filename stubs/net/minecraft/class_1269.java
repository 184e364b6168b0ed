// Stand-in for Minecraft's ActionResult (net.minecraft.util.ActionResult).
package net.minecraft;

public interface class_1269 {
    class_9860 field_5812 = new class_9860("SUCCESS");
    class_9860 field_21466 = new class_9860("CONSUME");
    class_9857 field_5814 = new class_9857();
    class_1269 field_5811 = new class_1269() {
        @Override
        public String toString() { return "PASS"; }
    };

    record class_9860(String name) implements class_1269 {
        @Override
        public String toString() { return name; }
    }

    record class_9857() implements class_1269 {
        @Override
        public String toString() { return "FAIL"; }
    }
}
