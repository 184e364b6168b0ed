package com.draterex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.draterex.registry.ModComponents;
import com.draterex.registry.ModEntities;
import com.draterex.registry.ModItems;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1935;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

class DrateRexModTest {

    @Test
    void startRegistersEverythingUnderTheModIdAndFillsTheCombatTab() {
        var listeners = ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).listeners();
        int before = listeners.size();

        new DrateRexMod().onInitialize();

        assertSame(ModItems.SOLARIS_BLADE, class_7923.field_41178.get(DrateRexMod.id("solaris_blade")));
        assertSame(ModItems.NECRO_SCYTHE, class_7923.field_41178.get(DrateRexMod.id("necro_scythe")));
        assertSame(ModItems.VOLT_GAUNTLET, class_7923.field_41178.get(DrateRexMod.id("volt_gauntlet")));
        assertSame(ModEntities.MJOLNIR, class_7923.field_41177.get(DrateRexMod.id("mjolnir")));
        for (String weapon : List.of("solaris_blade", "necro_scythe", "volt_gauntlet")) {
            assertNotNull(class_7923.field_41172.get(DrateRexMod.id(weapon + "_swing")));
            assertNotNull(class_7923.field_41172.get(DrateRexMod.id(weapon + "_hit")));
        }
        assertSame(ModComponents.CHARGE_TICKS, class_7923.field_49658.get(DrateRexMod.id("charge_ticks")));
        assertSame(ModComponents.HAMMER_FLYING, class_7923.field_49658.get(DrateRexMod.id("hammer_flying")));

        List<class_1935> tab = new ArrayList<>();
        listeners.subList(before, listeners.size()).forEach(listener -> listener.modifyEntries(tab::add));
        assertEquals(List.of(ModItems.SOLARIS_BLADE, ModItems.NECRO_SCYTHE, ModItems.VOLT_GAUNTLET), tab);
    }
}
