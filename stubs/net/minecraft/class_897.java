// Stand-in for Minecraft's EntityRenderer (net.minecraft.client.render.entity.EntityRenderer).
package net.minecraft;

public abstract class class_897<T extends class_1297, S extends class_10017> {
    /** Sky and block light both at 15: no lighting is simulated. */
    private static final int FULL_BRIGHT = 0xF000F0;

    protected class_897(class_5617.class_5618 ctx) { }

    public abstract S method_55269();

    public void method_62354(T entity, S state, float tickProgress) {
        state.x = entity.method_23317();
        state.y = entity.method_23318();
        state.z = entity.method_23321();
        state.age = entity.age + tickProgress;
        state.field_61820 = FULL_BRIGHT;
    }

    public void method_3936(S state, class_4587 matrices, class_11659 queue, class_12075 camera) { }
}
