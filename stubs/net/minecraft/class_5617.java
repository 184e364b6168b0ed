// Stand-in for Minecraft's EntityRendererFactory (net.minecraft.client.render.entity.EntityRendererFactory).
package net.minecraft;

@FunctionalInterface
public interface class_5617<T extends class_1297> {
    class_897<T, ?> create(class_5618 ctx);

    class class_5618 {
        /**
         * Holds only the item model manager.
         */
        private final class_10442 itemModelManager = new class_10442();
        public class_10442 method_65566() { return itemModelManager; }
    }
}
