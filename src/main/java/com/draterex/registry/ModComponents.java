/*
 * Registers two data component types in static initializers: an integer charge count and a boolean
 * flying flag. Each is built with two codec settings, and the registration runs when the class is
 * first initialized.
 */
package com.draterex.registry;

import com.mojang.serialization.Codec;
import com.draterex.DrateRexMod;

import net.minecraft.class_2378;
import net.minecraft.class_5699;
import net.minecraft.class_7923;
import net.minecraft.class_9135;
import net.minecraft.class_9331;

public class ModComponents {
    /**
     * The client mixin reads this with a default of 0 and starts flight only above 5.
     */
    public static final class_9331<Integer> CHARGE_TICKS = class_2378.method_10230(
            class_7923.field_49658,
            DrateRexMod.id("charge_ticks"),
            class_9331.<Integer>method_57873()
                    .method_57881(class_5699.field_33441)
                    .method_57882(class_9135.field_48550)
                    .method_57880()
    );

    public static final class_9331<Boolean> HAMMER_FLYING = class_2378.method_10230(
            class_7923.field_49658,
            DrateRexMod.id("hammer_flying"),
            class_9331.<Boolean>method_57873()
                    .method_57881(Codec.BOOL)
                    .method_57882(class_9135.field_48547)
                    .method_57880()
    );

    /**
     * Only logs, but calling it forces class initialization, so both registrations above have run
     * before it returns.
     */
    public static void register() {
        DrateRexMod.LOGGER.info("[NEXIS Arsenal] Components registered.");
    }
}
