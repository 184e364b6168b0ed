// Stand-in for Minecraft's ItemEntityRenderer (net.minecraft.client.render.entity.ItemEntityRenderer).
package net.minecraft;

public class class_916 {
    public static void method_56858(class_4587 matrices, class_11659 queue, int light, class_10428 state, class_5819 random) {
        // Submits once; random is ignored.
        queue.submitItem(matrices.peek(), state.stack, light);
    }
}
