/*
 * Registers three items and adds them to one creative tab. Each static field goes through the
 * private register helper, which builds the registry key, hands settings carrying that key to a
 * factory, and registers the result. The public register method then hooks the three items into
 * the tab's entry list.
 */
package com.draterex.registry;

import com.draterex.DrateRexMod;
import com.draterex.item.PlasmaBlade;
import com.draterex.item.ThunderGauntlet;
import com.draterex.item.VoidScythe;

import java.util.function.Function;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class ModItems {

    /**
     * Each factory adds one numeric setting (1500, 1200 or 800) to settings that already carry the
     * item's key, then builds the item.
     */
    public static final class_1792 SOLARIS_BLADE = register(
            "solaris_blade",
            settings -> new PlasmaBlade(settings.method_7895(1500))
    );

    public static final class_1792 NECRO_SCYTHE = register(
            "necro_scythe",
            settings -> new VoidScythe(settings.method_7895(1200))
    );

    public static final class_1792 VOLT_GAUNTLET = register(
            "volt_gauntlet",
            settings -> new ThunderGauntlet(settings.method_7895(800))
    );

    /**
     * The key is built and put into the settings before the factory runs, because the item is
     * built from those settings; the registry call then uses the same key, so the two agree.
     */
    private static class_1792 register(String name, Function<class_1792.class_1793, class_1792> factory) {
        class_2960 id = class_2960.method_60655("nexisarsenal", name);
        class_5321<class_1792> key = class_5321.method_29179(class_7924.field_41197, id);
        class_1792 item = factory.apply(new class_1792.class_1793().method_63686(key));
        return class_2378.method_39197(class_7923.field_41178, key, item);
    }

    public static void register() {
        // The listener runs when the tab's entries are built, not now; it appends the three items
        // in declaration order.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register(entries -> {
            entries.method_45421(SOLARIS_BLADE);
            entries.method_45421(NECRO_SCYTHE);
            entries.method_45421(VOLT_GAUNTLET);
        });
        DrateRexMod.LOGGER.info("[NEXIS Arsenal] Items registered.");
    }
}
