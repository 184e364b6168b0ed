/*
 * Implements a greatsword item whose overridden hooks share no state. method_7836 runs a dash
 * ability behind a 60 cooldown: it applies velocity, draws a particle trail, and damages every
 * class_1309 in a padded box laid along the look vector. method_7873 sets fire and adds two
 * effects on the struck target, then applies a weaker fire splash to entities around it.
 * method_7888 receives the slot and, only for a class_1657 in field_6173, emits particles and
 * refreshes an effect on a tick schedule; method_7864 returns a fixed translation key.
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
 * SOLARIS BLADE — Prismatic Greatsword
 *
 * Right-click : SOLAR DASH — lunge forward, burning everything
 *               in the path with 7 damage and 5 seconds of fire
 * Hit         : 6 seconds of fire + Weakness II + Slowness I, with a fire splash to nearby entities
 * Passive     : Fire Resistance while held in the main hand
 */
public class PlasmaBlade extends class_1792 {

    public PlasmaBlade(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // The stack comes from the hand that triggered the use, so the cooldown check and set
        // below apply to this exact item.
        class_1799 stack = user.method_5998(hand);

        // A stack still on cooldown returns field_5814 before anything else runs; otherwise the 60
        // cooldown is set at once, outside the method_8608 check, so it is recorded on whichever
        // side runs this.
        if (user.method_7357().method_7904(stack)) {
            return class_1269.field_5814;
        }
        user.method_7357().method_62835(stack, 60);

        // Movement, particles and damage run only when method_8608 is false, and the cast to
        // class_3218 on the next line relies on that check.
        if (!world.method_8608()) {
            class_3218 sw = (class_3218) world;
            // The look vector drives the velocity, the trail and the hit box; looking straight
            // along +x gives a velocity of (2.5, 0.2, 0), since the vertical part is a fixed 0.2
            // rather than scaled by look.
            class_243 look = user.method_5828(1.0f);

            // Snapshot origin before sweep
            class_243 start = new class_243(user.method_23317(), user.method_23318(), user.method_23321());

            // Dash physics
            user.method_5762(look.field_1352 * 2.5, 0.2, look.field_1350 * 2.5);
            user.field_64356 = true;

            // Solar trail along entire dash path
            for (int i = 0; i < 25; i++) {
                // Trail points lie at i × 0.2 along look for i from 0 to 24, so they run from the
                // start out to 4.8 blocks, each raised 1.0 above the sampled point.
                class_243 trailPos = start.method_1019(look.method_1021(i * 0.2));
                sw.method_65096(class_2398.field_11240, trailPos.field_1352, trailPos.field_1351 + 1.0, trailPos.field_1350, 3, 0.1, 0.1, 0.1, 0.05);
                sw.method_65096(class_2398.field_22246, trailPos.field_1352, trailPos.field_1351 + 1.0, trailPos.field_1350, 2, 0.05, 0.05, 0.05, 0.02);
            }
            sw.method_65096(class_2398.field_11239, start.field_1352, start.field_1351 + 1.0, start.field_1350, 15, 0.5, 0.5, 0.5, 0.2);
            sw.method_65096(class_2398.field_11236, start.field_1352, start.field_1351 + 1.0, start.field_1350, 1, 0.2, 0.2, 0.2, 0.1);

            // ── Hit everything in a wide corridor along the dash ──────────────
            class_243 dashEnd = start.method_1019(look.method_1021(6.0));
            // The box spans start to a point 6 along look, padded 1.5 sideways, 1.0 below and 2.0
            // above; from (0,64,0) looking along +x it covers x -1.5..7.5, y 63..66, z -1.5..1.5.
            class_238 dashBox = new class_238(
                Math.min(start.field_1352, dashEnd.field_1352) - 1.5,
                Math.min(start.field_1351, dashEnd.field_1351) - 1.0,
                Math.min(start.field_1350, dashEnd.field_1350) - 1.5,
                Math.max(start.field_1352, dashEnd.field_1352) + 1.5,
                Math.max(start.field_1351, dashEnd.field_1351) + 2.0,
                Math.max(start.field_1350, dashEnd.field_1350) + 1.5
            );
            // The query is filtered by field_6156, and the user's own start position is always
            // inside the box, which is why the loop skips the user.
            List<class_1309> hitEntities = sw.method_8390(
                class_1309.class, dashBox, class_1301.field_6156);

            // Each entity in the box is hit once per use, even one that is off the actual dash
            // line, because the axis-aligned box is wider than the path.
            for (class_1309 target : hitEntities) {
                if (target == user) continue;

                // Set fire for 5 seconds
                target.method_5639(5.0f);
                target.method_6092(new class_1293(class_1294.field_5911, 50, 0));

                // 7.0 damage
                target.method_64397(sw, user.method_48923().method_48802(user), 7.0f);

                // Solar streak on each hit
                sw.method_65096(class_2398.field_11207, target.method_23317(), target.method_23318() + 1.0, target.method_23321(), 8, 0.3, 0.5, 0.3, 0.1);
                sw.method_65096(class_2398.field_11240, target.method_23317(), target.method_23318() + 1.0, target.method_23321(), 25, 0.4, 0.5, 0.4, 0.15);
                sw.method_65096(class_2398.field_11239, target.method_23317(), target.method_23318() + 0.5, target.method_23321(), 10, 0.3, 0.3, 0.3, 0.1);
            }

            // Both sounds play at the dash origin with null as the first argument, only after
            // every target has been processed.
            sw.method_43128(null, start.field_1352, start.field_1351, start.field_1350,
                class_3417.field_14970, class_3419.field_15248, 1.2f, 0.8f);
            sw.method_43128(null, start.field_1352, start.field_1351, start.field_1350,
                class_3417.field_14702, class_3419.field_15248, 0.8f, 0.5f);
        }

        // field_5812 is returned on both sides once the cooldown has been set, including when the
        // server block did not run.
        return class_1269.field_5812;
    }

    @Override
    public void method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        // The sound uses this world on either side; the particles and splash need the class_3218
        // pattern match below.
        class_1937 world = attacker.method_73183();

        // The struck target gets 6.0 fire, field_5911 at amplifier 1 for 80 and field_5909 at
        // amplifier 0 for 40, all before the world check, so they run on whatever side calls this
        // hook.
        target.method_5639(6.0f);

        target.method_6092(new class_1293(class_1294.field_5911, 80, 1));
        target.method_6092(new class_1293(class_1294.field_5909, 40, 0));

        world.method_43128(null, target.method_23317(), target.method_23318(), target.method_23321(),
            ModSounds.SOLARIS_BLADE_HIT, class_3419.field_15248, 1.0f, 1.0f);

        if (world instanceof class_3218 serverWorld) {
            serverWorld.method_65096(class_2398.field_11240, target.method_23317(), target.method_23318() + 1.0, target.method_23321(), 30, 0.5, 0.6, 0.5, 0.08);
            serverWorld.method_65096(class_2398.field_29644, target.method_23317(), target.method_23318() + 1.0, target.method_23321(), 20, 0.4, 0.5, 0.4, 0.05);
            serverWorld.method_65096(class_2398.field_11239, target.method_23317(), target.method_23318() + 0.5, target.method_23321(), 8, 0.3, 0.2, 0.3, 0.0);
            serverWorld.method_65096(class_2398.field_11237, target.method_23317(), target.method_23318() + 1.0, target.method_23321(), 5, 0.3, 0.4, 0.3, 0.02);

            // The splash area is the target's method_5829 box grown by method_1014(3.0); target
            // and attacker are excluded, and each other entity gets 3.0 fire and 40 of field_5911
            // at amplifier 0.
            List<class_1309> nearby = serverWorld.method_8390(
                class_1309.class, target.method_5829().method_1014(3.0), class_1301.field_6156);
            for (class_1309 nearbyEntity : nearby) {
                if (nearbyEntity != target && nearbyEntity != attacker) {
                    nearbyEntity.method_5639(3.0f);
                    nearbyEntity.method_6092(new class_1293(class_1294.field_5911, 40, 0));
                    serverWorld.method_65096(class_2398.field_11240, nearbyEntity.method_23317(), nearbyEntity.method_23318() + 1.0, nearbyEntity.method_23321(), 10, 0.2, 0.3, 0.2, 0.05);
                }
            }
        }

        // method_71012 with 1 and the attacker's method_6058 runs last, after every effect,
        // whether or not the world was a class_3218.
        stack.method_71012(1, attacker, attacker.method_6058());
    }

    @Override
    public void method_7888(class_1799 stack, class_3218 world, class_1297 entity, class_1304 slot) {
        // Returns unless the slot is field_6173 and the holder is a class_1657, so holding the
        // item anywhere else does nothing.
        if (slot != class_1304.field_6173 || !(entity instanceof class_1657 player)) return;

        // Both schedules key off method_75260 modulo a period: particles when it is a multiple of
        // 15, the effect when it is a multiple of 40.
        if (world.method_75260() % 15 == 0) {
            world.method_65096(class_2398.field_29644, player.method_23317() + (Math.random() - 0.5) * 0.5, player.method_23318() + 1.0 + Math.random() * 0.5, player.method_23321() + (Math.random() - 0.5) * 0.5, 2, 0.1, 0.1, 0.1, 0.01);
        }

        if (world.method_75260() % 40 == 0) {
            // The effect is given 60 but renewed every 40, so each renewal lands 20 before the
            // previous one would run out.
            player.method_6092(new class_1293(class_1294.field_5918, 60, 0, true, false));
        }
    }

    @Override
    public class_2561 method_7864(class_1799 stack) {
        // The key is fixed, so every stack shows the same name whatever its data.
        return class_2561.method_43471("item.nexisarsenal.solaris_blade");
    }
}
