/*
 * Draws a thrown hammer entity as its held item model, spinning about the vertical axis. Each
 * frame, method_62354 copies the entity's item and a tick-interpolated age into a reusable render
 * state, and method_3936 reads only that state: it rotates and scales the pose stack, queues the
 * item model, then restores the stack before the base class draws.
 */
package com.draterex.client;

import com.draterex.entity.MjolnirEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10442;
import net.minecraft.class_11659;
import net.minecraft.class_12075;
import net.minecraft.class_4587;
import net.minecraft.class_5617;
import net.minecraft.class_5819;
import net.minecraft.class_7833;
import net.minecraft.class_897;
import net.minecraft.class_916;

/**
 * Renders the Mjolnir entity as a spinning item model.
 * class_897<T,S> with separate render state S.
 * Rendering splits into 2 methods:
 *   method_62354 — populate render state from entity (CPU side)
 *   method_3936  — issue draw commands (GPU side)
 */
@Environment(EnvType.CLIENT)
public class MjolnirEntityRenderer extends class_897<MjolnirEntity, MjolnirEntityRenderState> {

    private final class_10442 itemModelManager;
    /**
     * One random source is shared by every draw call this renderer makes and is passed to the item
     * render step.
     */
    private final class_5819 random = class_5819.method_43047();

    public MjolnirEntityRenderer(class_5617.class_5618 ctx) {
        super(ctx);
        this.itemModelManager = ctx.method_65566();
    }

    @Override
    public MjolnirEntityRenderState method_55269() {
        return new MjolnirEntityRenderState();
    }

    @Override
    public void method_62354(MjolnirEntity entity, MjolnirEntityRenderState reusableState, float tickProgress) {
        super.method_62354(entity, reusableState, tickProgress);
        reusableState.method_65581(entity, entity.getItem(), itemModelManager);
        // Adding the partial tick smooths the spin between ticks: with hammerAge 10 and
        // tickProgress 0.5, spinAge is 10.5, which gives 472.5 degrees below.
        reusableState.spinAge = entity.hammerAge + tickProgress;
    }

    @Override
    public void method_3936(
            MjolnirEntityRenderState renderState,
            class_4587 matrixStack,
            class_11659 orderedRenderCommandQueue,
            class_12075 cameraRenderState
    ) {
        // The push and the matching pop below limit the rotation and scale to this hammer; the
        // base draw runs after the pop, so it sees the unrotated pose.
        matrixStack.method_22903();

        // Spin around Y-axis (class_7833.field_40716 = Y-axis) at 45 deg/tick
        float spinDeg = renderState.spinAge * 45.0f;
        matrixStack.method_22907(class_7833.field_40716.rotationDegrees(spinDeg));
        // A uniform 1.2 scale enlarges the model by 20% on every axis.
        matrixStack.method_22905(1.2f, 1.2f, 1.2f);

        class_916.method_56858(
                matrixStack,
                orderedRenderCommandQueue,
                renderState.field_61820,
                renderState,
                random
        );

        matrixStack.method_22909();
        super.method_3936(renderState, matrixStack, orderedRenderCommandQueue, cameraRenderState);
    }
}
