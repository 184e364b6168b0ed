/*
 * Registers six sound events as static fields, in the order they are declared, when the class is
 * first initialized.
 */
package com.draterex.registry;

import com.draterex.DrateRexMod;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

public class ModSounds {

    public static final class_3414 SOLARIS_BLADE_SWING = register("solaris_blade_swing");
    public static final class_3414 SOLARIS_BLADE_HIT   = register("solaris_blade_hit");
    public static final class_3414 NECRO_SCYTHE_SWING  = register("necro_scythe_swing");
    public static final class_3414 NECRO_SCYTHE_HIT    = register("necro_scythe_hit");
    public static final class_3414 VOLT_GAUNTLET_SWING  = register("volt_gauntlet_swing");
    public static final class_3414 VOLT_GAUNTLET_HIT    = register("volt_gauntlet_hit");

    /**
     * The same id serves as both the registry name and the sound event's own id, so the two cannot
     * differ.
     */
    private static class_3414 register(String name) {
        class_2960 id = class_2960.method_60655("nexisarsenal", name);
        return class_2378.method_10230(class_7923.field_41172, id, class_3414.method_47908(id));
    }

    /**
     * Only logs; calling it forces class initialization, so all six sound registrations have run
     * before it returns.
     */
    public static void register() {
        DrateRexMod.LOGGER.info("[NEXIS Arsenal] Sounds registered.");
    }
}
