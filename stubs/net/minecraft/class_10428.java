// Stand-in for Minecraft's ItemStackEntityRenderState (net.minecraft.client.render.entity.state.ItemStackEntityRenderState).
package net.minecraft;

public class class_10428 extends class_10017 {
    public class_1799 stack = class_1799.field_8037;

    /**
     * Keeps only the stack and ignores the entity and model manager.
     */
    public void method_65581(class_1297 entity, class_1799 stack, class_10442 itemModelManager) { this.stack = stack; }
}
