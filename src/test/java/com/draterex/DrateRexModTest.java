package com.draterex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.draterex.registry.ModComponents;
import com.draterex.registry.ModEntities;
import com.draterex.registry.ModItems;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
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

    @Test
    void eachItemHasItsNameModelAndTextureAndEachSoundItsFile() throws Exception {
        new DrateRexMod().onInitialize();
        Map<String, String> names = Map.of("solaris_blade", "Solaris Blade", "necro_scythe", "Necro Scythe", "volt_gauntlet", "Volt Gauntlet");
        for (var name : names.entrySet()) {
            class_1792 item = class_7923.field_41178.get(DrateRexMod.id(name.getKey()));
            assertEquals(name.getValue(), item.method_7864(new class_1799(item)).getString());
            for (String file : List.of("items/%s.json", "models/item/%s.json", "textures/item/%s.png")) {
                assertNotNull(resource(file.formatted(name.getKey())), file.formatted(name.getKey()));
            }
        }
        String sounds = new String(resource("sounds.json").readAllBytes());
        for (String event : List.of("solaris_blade_swing", "solaris_blade_hit", "necro_scythe_swing", "necro_scythe_hit", "volt_gauntlet_swing", "volt_gauntlet_hit")) {
            assertTrue(sounds.contains("\"nexisarsenal:" + event + "\""), event);
            assertNotNull(resource("sounds/" + event + ".ogg"), event);
        }
    }

    private static InputStream resource(String path) {
        return DrateRexModTest.class.getResourceAsStream("/assets/nexisarsenal/" + path);
    }
}
