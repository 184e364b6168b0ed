package com.draterex.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10428;

/**
 * Render state for MjolnirEntity.
 * Extra field: spinAge (hammer rotation animation).
 */
@Environment(EnvType.CLIENT)
public class MjolnirEntityRenderState extends class_10428 {

    /** Current spin animation age. */
    public float spinAge;
}
