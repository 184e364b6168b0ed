// Stand-in for Minecraft's PlayerEntity (net.minecraft.entity.player.PlayerEntity).
package net.minecraft;

public class class_1657 extends class_1309 {
    private static final class_1299<class_1657> TYPE =
            class_1299.class_1300.<class_1657>method_5903(null, class_1311.field_17715).method_17687(0.6f, 1.8f).method_5905(null);

    private final class_1661 inventory = new class_1661();
    private final class_1796 cooldowns = new class_1796();
    public class_1657(class_1937 world) { super(TYPE, world); }
    public class_1661 method_31548() { return inventory; }
    public class_1796 method_7357() { return cooldowns; }
    /**
     * Always false here, while in Minecraft it follows the player's game mode.
     */
    public boolean method_7337() { return false; }

    @Override
    public void method_5773() {
        cooldowns.method_7903();
        super.method_5773();
    }
}
