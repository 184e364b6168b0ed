// Stand-in for Minecraft's OrderedRenderCommandQueue (net.minecraft.client.render.command.OrderedRenderCommandQueue): keeps what was submitted.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;

public class class_11659 {
    public final List<Item> submitted = new ArrayList<>();

    public void submitItem(Matrix4f matrix, class_1799 stack, int light) {
        submitted.add(new Item(new Matrix4f(matrix), stack, light));
    }

    public record Item(Matrix4f matrix, class_1799 stack, int light) { }
}
