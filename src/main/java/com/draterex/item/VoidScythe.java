/*
 * Implements a scythe item with an area drain on use and a launch combo on hit. method_7836 is
 * gated by a 100 cooldown; on the server it damages and debuffs every class_1309 within reach of
 * the user, draws particle lines toward the user, and heals the user 2.0 per entity hit.
 * method_7873 moves the struck target up 7, debuffs it, and applies lighter debuffs to entities
 * around it without damage. method_7888 gives a player holding it in field_6173 particles and a
 * refreshed effect on a tick schedule.
 */
package com.draterex.item;

import com.draterex.registry.ModSounds;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1301;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

/**
 * NECRO SCYTHE
 *
 * Right-click : VOID HARVEST — deals 4.0 damage and debuffs to everything within 6 blocks,
 *               healing the user 2.0 per entity hit
 * Hit         : teleport target UP 7 blocks, debuff it and entities around it
 * Passive     : Night Vision while held in the main hand
 */
public class VoidScythe extends class_1792 {

    public VoidScythe(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);

        // A stack on cooldown returns field_5814 at once; otherwise the 100 cooldown is set on
        // both sides before the server-only work.
        if (user.method_7357().method_7904(stack)) return class_1269.field_5814;
        user.method_7357().method_62835(stack, 100);

        if (!world.method_8608()) {
            class_3218 sw = (class_3218) world;
            // pos is the user's feet position, captured once; it anchors the particles, the search
            // area, the drain direction and the final sound.
            class_243 pos = new class_243(user.method_23317(), user.method_23318(), user.method_23321());

            // ── Void explosion at player ─────────────────────────────────────
            sw.method_65096(class_2398.field_11214, pos.field_1352, pos.field_1351 + 1.0, pos.field_1350, 50, 1.5, 0.8, 1.5, 0.8);
            sw.method_65096(class_2398.field_23114, pos.field_1352, pos.field_1351 + 1.0, pos.field_1350, 30, 1.2, 0.5, 1.2, 0.1);
            sw.method_65096(class_2398.field_23190, pos.field_1352, pos.field_1351 + 2.0, pos.field_1350, 25, 0.8, 0.4, 0.8, 0.4);
            sw.method_65096(class_2398.field_11249, pos.field_1352, pos.field_1351 + 1.0, pos.field_1350, 20, 2.0, 0.5, 2.0, 0.05);

            // ── Damage and drain all nearby entities ─────────────────────────
            class_238 area = new class_238(pos.method_1031(-6.0, -2.0, -6.0), pos.method_1031(6.0, 4.0, 6.0));
            // The area spans 6 horizontally, 2 below and 4 above pos, so pos (0,64,0) gives x and
            // z from -6 to 6 and y from 62 to 68.
            List<class_1309> targets = sw.method_8390(
                class_1309.class, area, class_1301.field_6156);

            int drainedCount = 0;
            float totalHeal = 0;

            for (class_1309 target : targets) {
                // The user is inside its own area, so it is skipped before any damage.
                if (target == user) continue;
                // 36 is 6 squared; a target whose method_5858 result exceeds it is dropped,
                // trimming the box corners down to the 6-block reach.
                if (target.method_5858(user) > 36) continue;

                // Damage 4.0
                target.method_64397(sw, user.method_48923().method_48831(), 4.0f);

                // Debuffs
                target.method_6092(new class_1293(class_1294.field_5920, 60, 1));
                // Every kept target takes 4.0 damage, field_5920 at amplifier 1 for 60 and
                // field_5909 at amplifier 1 for 40.
                target.method_6092(new class_1293(class_1294.field_5909, 40, 1));

                sw.method_65096(class_2398.field_23114,
                    target.method_23317(), target.method_23318() + 1.0, target.method_23321(),
                    10, 0.3, 0.4, 0.3, 0.05);

                // Drain particles streaming toward player
                class_243 targetPos = new class_243(target.method_23317(), target.method_23318(), target.method_23321());
                // toPlayer is the unit vector from the target's feet toward pos; the 5 particles
                // sit at 0, 0.8, 1.6, 2.4 and 3.2 along it, starting 1.0 above the feet, so for a
                // target 6 away on level ground they stop 2.8 short of pos.
                class_243 toPlayer  = pos.method_1020(targetPos).method_1029();
                for (int i = 0; i < 5; i++) {
                    class_243 particlePos = targetPos.method_1031(0.0, 1.0, 0.0).method_1019(toPlayer.method_1021(i * 0.8));
                    sw.method_65096(class_2398.field_22246, particlePos.field_1352, particlePos.field_1351, particlePos.field_1350, 1, 0.05, 0.05, 0.05, 0.01);
                }

                // drainedCount and totalHeal rise together, so totalHeal is always 2.0 ×
                // drainedCount; three targets heal 6.0 and emit 6 particles.
                drainedCount++;
                totalHeal += 2.0f;
            }

            // Heal the player
            if (totalHeal > 0) {
                // The heal and its particles run only if at least one target passed both skips;
                // with none, only the sound plays.
                user.method_6025(totalHeal);
                sw.method_65096(class_2398.field_11201,
                    pos.field_1352, pos.field_1351 + 2.0, pos.field_1350, drainedCount * 2, 0.5, 0.3, 0.5, 0.1);
            }

            // The sound plays at pos after all damage and healing.
            sw.method_43128(null, pos.field_1352, pos.field_1351, pos.field_1350,
                class_3417.field_15163, class_3419.field_15248, 1.0f, 0.6f);
        }

        // field_5812 is returned on both sides once the cooldown is set.
        return class_1269.field_5812;
    }

    @Override
    public void method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        // The world is used for the sound on either side, while the particles and the area effect
        // need the class_3218 match.
        class_1937 world = attacker.method_73183();

        // Teleport up 7 blocks
        target.method_5859(target.method_23317(), target.method_23318() + 7.0, target.method_23321());

        // Debuffs
        target.method_6092(new class_1293(class_1294.field_5920, 80, 2));
        // The target takes four effects: field_5920 at amplifier 2 for 80, field_5919 at 0 for 60,
        // field_5909 at 2 for 80 and field_5911 at 1 for 60.
        target.method_6092(new class_1293(class_1294.field_5919, 60, 0));
        target.method_6092(new class_1293(class_1294.field_5909, 80, 2));
        target.method_6092(new class_1293(class_1294.field_5911, 60, 1));

        // The move above runs first, so the sound and particles use the target's coordinates after
        // it has been raised by 7.
        world.method_43128(null, target.method_23317(), target.method_23318(), target.method_23321(),
            ModSounds.NECRO_SCYTHE_HIT, class_3419.field_15248, 1.0f, 0.8f);

        if (world instanceof class_3218 serverWorld) {
            serverWorld.method_65096(class_2398.field_11214, target.method_23317(), target.method_23318() + 1.0, target.method_23321(), 50, 0.5, 0.8, 0.5, 0.6);
            serverWorld.method_65096(class_2398.field_23190, target.method_23317(), target.method_23318() + 2.0, target.method_23321(), 25, 0.4, 0.4, 0.4, 0.3);
            serverWorld.method_65096(class_2398.field_23114, target.method_23317(), target.method_23318() + 1.0, target.method_23321(), 15, 0.3, 0.5, 0.3, 0.05);
            serverWorld.method_65096(class_2398.field_11203, target.method_23317(), target.method_23318() + 1.0, target.method_23321(), 10, 0.3, 0.3, 0.3, 0.02);

            // AOE: nearby enemies get particles + debuffed
            List<class_1309> nearby = serverWorld.method_8390(
                class_1309.class, target.method_5829().method_1014(4.0), class_1301.field_6156);
            // The target and attacker are excluded; each other entity in the box grown by 4.0 gets
            // field_5920 and field_5909 at amplifier 1 for 40, with no damage.
            for (class_1309 nearbyEntity : nearby) {
                if (nearbyEntity != target && nearbyEntity != attacker) {
                    nearbyEntity.method_6092(new class_1293(class_1294.field_5920, 40, 1));
                    nearbyEntity.method_6092(new class_1293(class_1294.field_5909, 40, 1));
                    serverWorld.method_65096(class_2398.field_23114,
                        nearbyEntity.method_23317(), nearbyEntity.method_23318() + 1.0, nearbyEntity.method_23321(),
                        8, 0.2, 0.3, 0.2, 0.03);
                }
            }
        }

        // method_71012 runs last, whether or not the world was a class_3218.
        stack.method_71012(1, attacker, attacker.method_6058());
    }

    @Override
    public void method_7888(class_1799 stack, class_3218 world, class_1297 entity, class_1304 slot) {
        // Returns unless the slot is field_6173 and the holder is a class_1657.
        if (slot != class_1304.field_6173 || !(entity instanceof class_1657 player)) return;

        // Particles appear when method_75260 is a multiple of 10, jittered up to 0.3 sideways and
        // 0.5 to 1.5 above the feet.
        if (world.method_75260() % 10 == 0) {
            world.method_65096(class_2398.field_22246,
                player.method_23317() + (Math.random() - 0.5) * 0.6,
                player.method_23318() + 0.5 + Math.random() * 1.0,
                player.method_23321() + (Math.random() - 0.5) * 0.6,
                1, 0.05, 0.05, 0.05, 0.01);
        }

        if (world.method_75260() % 50 == 0) {
            // An effect of 70 is renewed every 50 counter values, leaving an overlap of 20 between
            // applications.
            player.method_6092(new class_1293(class_1294.field_5925, 70, 0, true, false));
        }
    }

    @Override
    public class_2561 method_7864(class_1799 stack) {
        // The key is fixed, so every stack shows the same name.
        return class_2561.method_43471("item.nexisarsenal.necro_scythe");
    }
}
