package com.draterex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.draterex.entity.MjolnirEntity;
import com.draterex.registry.ModEntities;
import com.draterex.registry.ModItems;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1311;
import net.minecraft.class_1538;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_3218;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The weapons and Mjolnir, called as the game calls them, in a server world with a player and mobs. */
class WeaponsTest {
    private static final class_1299<class_1309> MOB =
            class_1299.class_1300.<class_1309>method_5903(class_1309::new, class_1311.field_17715).method_17687(0.6f, 1.8f).method_5905(null);

    private final class_3218 world = new class_3218();
    private final class_1657 player = new class_1657(world);

    @BeforeAll
    static void startTheMod() {
        new DrateRexMod().onInitialize();
    }

    private class_1309 mob(double x, double y, double z) {
        class_1309 mob = MOB.method_5883(world, null);
        mob.method_5814(x, y, z);
        world.method_8649(mob);
        return mob;
    }

    private class_1799 hold(class_1792 item) {
        world.method_8649(player);
        player.method_6122(class_1268.field_5808, new class_1799(item));
        return player.method_6047();
    }

    private List<class_1538> lightning(boolean cosmetic) {
        return world.entities.stream().filter(e -> e instanceof class_1538 bolt && bolt.isCosmetic() == cosmetic).map(e -> (class_1538) e).toList();
    }

    @Test
    void solarDashBurnsWhatIsAheadNotBehindNorTheUserAndCoolsDown() {
        hold(ModItems.SOLARIS_BLADE);
        class_1309 ahead = mob(0, 0, 3), behind = mob(0, 0, -4);
        assertEquals(class_1269.field_5812, ModItems.SOLARIS_BLADE.method_7836(world, player, class_1268.field_5808));
        assertEquals(13, ahead.method_6032());
        assertTrue(ahead.method_5809() && ahead.method_6088().containsKey(class_1294.field_5911));
        assertEquals(20, behind.method_6032());
        assertFalse(behind.method_5809());
        assertEquals(20, player.method_6032());
        assertEquals(class_1269.field_5814, ModItems.SOLARIS_BLADE.method_7836(world, player, class_1268.field_5808));
    }

    @Test
    void solarisHitBurnsWeakensSlowsAndSplashesFire() {
        class_1799 blade = hold(ModItems.SOLARIS_BLADE);
        class_1309 target = mob(0, 0, 2), neighbour = mob(2, 0, 2), far = mob(9, 0, 2);
        ModItems.SOLARIS_BLADE.method_7873(blade, target, player);
        assertTrue(target.method_5809() && neighbour.method_5809());
        assertFalse(far.method_5809());
        assertEquals(1, target.method_6088().get(class_1294.field_5911).getAmplifier());
        assertEquals(0, target.method_6088().get(class_1294.field_5909).getAmplifier());
        assertEquals(1, blade.getDamage());
    }

    @Test
    void eachPassiveOnlyInTheMainHand() {
        world.time = 200;
        for (var passive : Map.of(ModItems.SOLARIS_BLADE, class_1294.field_5918, ModItems.NECRO_SCYTHE, class_1294.field_5925,
                ModItems.VOLT_GAUNTLET, class_1294.field_5904).entrySet()) {
            class_1799 stack = hold(passive.getKey());
            passive.getKey().method_7888(stack, world, player, class_1304.field_6171);
            assertFalse(player.method_6088().containsKey(passive.getValue()));
            passive.getKey().method_7888(stack, world, player, class_1304.field_6173);
            assertTrue(player.method_6088().containsKey(passive.getValue()));
        }
    }

    @Test
    void voidHarvestDrainsMobsWithinSixBlocksAndHealsTheUser() {
        hold(ModItems.NECRO_SCYTHE);
        player.method_64397(world, null, 10);
        class_1309 near = mob(0, 0, 3), beside = mob(3, 0, 3), far = mob(4, 0, 5);
        ModItems.NECRO_SCYTHE.method_7836(world, player, class_1268.field_5808);
        assertEquals(16, near.method_6032());
        assertEquals(16, beside.method_6032());
        assertTrue(near.method_6088().containsKey(class_1294.field_5920));
        assertEquals(20, far.method_6032());
        assertEquals(14, player.method_6032());
    }

    @Test
    void scytheHitLiftsTheTargetAndWithersItsNeighbours() {
        class_1799 scythe = hold(ModItems.NECRO_SCYTHE);
        class_1309 target = mob(0, 0, 2), neighbour = mob(2, 7, 2);
        ModItems.NECRO_SCYTHE.method_7873(scythe, target, player);
        assertEquals(7, target.method_23318());
        assertTrue(target.method_6088().containsKey(class_1294.field_5920) && neighbour.method_6088().containsKey(class_1294.field_5920));
    }

    @Test
    void gauntletHitStrikesTheTargetAndChainsToAtMostThreeOthers() {
        class_1799 gauntlet = hold(ModItems.VOLT_GAUNTLET);
        class_1309 target = mob(0, 0, 2);
        mob(2, 0, 2); mob(-2, 0, 2); mob(0, 0, 5); mob(2, 0, 4);
        ModItems.VOLT_GAUNTLET.method_7873(gauntlet, target, player);
        assertEquals(3, target.method_6088().get(class_1294.field_5909).getAmplifier());
        assertEquals(1, lightning(false).size());
        assertEquals(target.method_23321(), lightning(false).get(0).method_23321());
        assertEquals(3, lightning(true).size());
    }

    // ── Mjolnir ─────────────────────────────────────────────────────────────

    private MjolnirEntity throwHammer() {
        MjolnirEntity hammer = new MjolnirEntity(world, player, hold(ModItems.VOLT_GAUNTLET));
        world.method_8649(hammer);
        return hammer;
    }

    private void fly(MjolnirEntity hammer, int ticks) {
        for (int i = 0; i < ticks && world.entities.contains(hammer); i++) hammer.method_5773();
    }

    @Test
    void hammerHitsAMobLosesDurabilityAndIsCaughtIntoTheInventory() {
        class_1309 target = mob(0, 0, 2);
        MjolnirEntity hammer = throwHammer();
        fly(hammer, 1);
        assertEquals(6, target.method_6032());
        assertEquals(2, target.method_6088().get(class_1294.field_5909).getAmplifier());
        assertTrue(hammer.isReturning());
        fly(hammer, 20);
        assertFalse(world.entities.contains(hammer));
        assertEquals(1, player.method_31548().main[0].getDamage());
    }

    @Test
    void aSolidBlockOrFortyTicksTurnTheHammerBack() {
        world.solidBlocks.add(new class_2338(0, 1, 2));
        MjolnirEntity blocked = throwHammer();
        fly(blocked, 1);
        assertTrue(blocked.isReturning());
        world.solidBlocks.clear();
        blocked.method_31472();
        MjolnirEntity free = throwHammer();
        fly(free, 39);
        assertFalse(free.isReturning());
        fly(free, 1);
        assertTrue(free.isReturning());
    }

    @Test
    void theCaughtHammerDropsWhenTheInventoryIsFullAndWhenTheOwnerIsDead() {
        Arrays.fill(player.method_31548().main, new class_1799(ModItems.SOLARIS_BLADE));
        MjolnirEntity caught = throwHammer();
        caught.setReturning(true);
        fly(caught, 20);
        MjolnirEntity orphan = throwHammer();
        orphan.setReturning(true);
        player.method_64397(world, null, 20);
        fly(orphan, 1);
        assertFalse(world.entities.contains(caught) || world.entities.contains(orphan));
        assertEquals(2, world.entities.stream().filter(e -> e instanceof class_1542 drop && drop.getStack().method_7909() == ModItems.VOLT_GAUNTLET).count());
    }

    @Test
    void hammerTakesNoDamageAndKeepsItsDataThroughSaveAndLoad() {
        MjolnirEntity hammer = throwHammer();
        assertFalse(hammer.method_64397(world, null, 10));
        fly(hammer, 3);
        hammer.setSuperMode(true);
        class_11372 saved = new class_11372();
        hammer.method_5647(saved);
        MjolnirEntity loaded = new MjolnirEntity(ModEntities.MJOLNIR, world);
        loaded.method_5651(new class_11368(saved.values));
        assertEquals(ModItems.VOLT_GAUNTLET, loaded.getItem().method_7909());
        assertEquals(player.method_5667(), loaded.getOwnerUuid());
        assertEquals(3, loaded.hammerAge);
        assertEquals(hammer.isReturning(), loaded.isReturning());
        assertTrue(loaded.isSuperMode());
    }
}
