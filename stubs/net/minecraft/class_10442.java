// Stand-in for Minecraft's ItemModelManager (net.minecraft.client.item.ItemModelManager): no models are baked.
package net.minecraft;

public class class_10442 {
}
