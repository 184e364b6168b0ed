/*
 * Registers one entity type under a fixed key when the class is initialized.
 */
package com.draterex.registry;

import com.draterex.DrateRexMod;
import com.draterex.entity.MjolnirEntity;

import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class ModEntities {

    /**
     * The namespace is written out here as "nexisarsenal" rather than built through
     * DrateRexMod.id.
     */
    public static final class_5321<class_1299<?>> MJOLNIR_KEY = class_5321.method_29179(
            class_7924.field_41266, class_2960.method_60655("nexisarsenal", "mjolnir")
    );

    /**
     * MJOLNIR_KEY is passed to both the builder and the registry call, so the built type and its
     * registry entry share one key. The size is 0.6 by 0.6, followed by the settings 64 and 2.
     */
    public static final class_1299<MjolnirEntity> MJOLNIR = class_2378.method_39197(
            class_7923.field_41177,
            MJOLNIR_KEY,
            class_1299.class_1300.<MjolnirEntity>method_5903(MjolnirEntity::new, class_1311.field_17715)
                    .method_17687(0.6f, 0.6f)
                    .method_27299(64)
                    .method_27300(2)
                    .method_5905(MJOLNIR_KEY)
    );

    /**
     * Only logs; calling it initializes the class and so runs the registration above.
     */
    public static void register() {
        DrateRexMod.LOGGER.info("[NEXIS Arsenal] Entities registered.");
    }
}
