/*
 * Implements a hammer item with a charge-and-throw use and an on-hit lightning combo. method_7836
 * starts the use, method_7881 sets its length to 72000, and method_7852 writes the elapsed use
 * count into the CHARGE_TICKS component on each call. method_7840 ends the use: it sets a 30
 * cooldown and, on the server, spawns a MjolnirEntity and empties the hand. method_7873 debuffs,
 * knocks back and strikes the target, then chains cosmetic strikes to up to three neighbours;
 * spawnLightningAt serves every strike, and method_7888 refreshes an effect for a player holding
 * it in field_6173.
 */
package com.draterex.item;

import com.draterex.DrateRexMod;
import com.draterex.entity.MjolnirEntity;
import com.draterex.registry.ModComponents;
import com.draterex.registry.ModSounds;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1301;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1538;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3730;

/**
 * VOLT GAUNTLET — Lightning Hammer
 *
 * Right-click : hold to charge, release to THROW THE HAMMER — launches a MjolnirEntity projectile.
 * Hit         : Lightning strike + knockback + debuffs + cosmetic chain lightning to up to 3 nearby enemies
 * Passive     : Speed when held in the main hand
 */
public class ThunderGauntlet extends class_1792 {

    public ThunderGauntlet(class_1792.class_1793 settings) {
        super(settings);
    }

    /**
     * Builds a class_1538 from field_6112, moves it to the target's position and adds it to the
     * world, passing cosmetic to method_29498; if creation returns null, nothing is spawned and no
     * error is raised.
     */
    private void spawnLightningAt(class_3218 world, class_1309 target, boolean cosmetic) {
        class_1538 lightning = class_1299.field_6112.method_5883(world, class_3730.field_16461);
        if (lightning != null) {
            lightning.method_24203(target.method_23317(), target.method_23318(), target.method_23321());
            lightning.method_29498(cosmetic);
            world.method_8649(lightning);
        }
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // Nothing is checked here: the use always starts and field_21466 is returned, and gating
        // relies on the cooldown set in method_7840.
        user.method_6019(hand);
        return class_1269.field_21466;
    }

    @Override
    public int method_7881(class_1799 stack, class_1309 user) {
        // 72000 is the full use length; method_7852 subtracts the remaining count from it to get
        // elapsed ticks.
        return 72000;
    }

    @Override
    public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks) {
        // The elapsed count overwrites the component on each call, for example a remaining 71960
        // stores 40.
        stack.method_57379(ModComponents.CHARGE_TICKS, method_7881(stack, user) - remainingUseTicks);
    }

    @Override
    public boolean method_7840(class_1799 charged, class_1937 world, class_1309 entity, int remainingUseTicks) {
        // Non-player users return false with no effect, and the stack acted on is re-read from the
        // player's active hand, not taken from the charged parameter.
        if (!(entity instanceof class_1657 user)) return false;
        class_1268 hand = user.method_6058();
        class_1799 stack = user.method_5998(hand);

        DrateRexMod.LOGGER.info("[ThunderGauntlet] Throwing hammer!");
        // Cooldown is set without checking it first; the throw always goes through
        user.method_7357().method_62835(stack, 30);

        // The cooldown above is set on both sides, while spawning and the inventory change happen
        // only where method_8608 is false.
        if (!world.method_8608()) {
            class_3218 sw = (class_3218) world;

            // Cosmetic lightning + particles at player
            spawnThrowEffects(sw, user);

            // Spawn hammer projectile
            MjolnirEntity hammer = new MjolnirEntity(world, user, stack.method_7972());
            world.method_8649(hammer);

            // Clear the held item
            user.method_6122(hand, class_1799.field_8037);
        }

        // true is returned on both sides, including the client, where nothing was spawned.
        return true;
    }

    private void spawnThrowEffects(class_3218 world, class_1657 user) {
        // Effects center on method_33571 rather than the method_23317/method_23318/method_23321
        // position that the on-hit effects use.
        class_243 pos  = user.method_33571();
        class_243 look = user.method_5828(1.0f);

        // Passes true, the same flag the chain strikes use, unlike the false strike on a directly
        // struck target.
        spawnLightningAt(world, user, true);
        world.method_43128(null, pos.field_1352, pos.field_1351, pos.field_1350, class_3417.field_15001.comp_349(), class_3419.field_15248, 1.2f, 0.8f);
        world.method_65096(class_2398.field_29644, pos.field_1352, pos.field_1351, pos.field_1350, 40, 0.5, 0.5, 0.5, 0.2);
        world.method_65096(class_2398.field_11248, pos.field_1352, pos.field_1351, pos.field_1350, 20, 0.3, 0.3, 0.3, 0.15);
        world.method_65096(class_2398.field_11208, pos.field_1352, pos.field_1351, pos.field_1350, 30, 0.4, 0.4, 0.4, 0.1);

        // Particle trail ahead of throw
        class_243 velocity = look.method_1021(2.2);
        // The velocity is look × 2.2 and points step by i × 0.3 for i from 0 to 7, so the trail
        // reaches 2.1 × 2.2 = 4.62 blocks ahead of the start.
        for (int i = 0; i < 8; i++) {
            class_243 particlePos = pos.method_1019(velocity.method_1021(i * 0.3));
            world.method_65096(class_2398.field_11207, particlePos.field_1352, particlePos.field_1351, particlePos.field_1350, 3, 0.1, 0.1, 0.1, 0.05);
        }
    }

    @Override
    public void method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        class_1937 world = attacker.method_73183();

        // The target gets field_5909 at amplifier 3 for 60 and field_5911 at amplifier 1 for 40
        // before the knockback and sound.
        target.method_6092(new class_1293(class_1294.field_5909, 60, 3));
        target.method_6092(new class_1293(class_1294.field_5911, 40, 1));

        double dx = target.method_23317() - attacker.method_23317();
        double dz = target.method_23321() - attacker.method_23321();
        // Knockback uses only the horizontal offset: dx 3 and dz 4 give len 5 and a push of (0.9,
        // 0.6, 1.2), so its horizontal strength is always 1.5 whatever the distance.
        double len = Math.sqrt(dx * dx + dz * dz);
        // The guard skips the push when the two are almost in the same column, avoiding division
        // by a length near zero.
        if (len > 0.01) {
            target.method_5762(dx / len * 1.5, 0.6, dz / len * 1.5);
        }

        // The sound plays on either side; the strike, particles and chain need the class_3218
        // match below.
        world.method_43128(null, target.method_23317(), target.method_23318(), target.method_23321(),
            ModSounds.VOLT_GAUNTLET_HIT, class_3419.field_15248, 1.2f, 0.9f);

        if (world instanceof class_3218 serverWorld) {
            spawnLightningAt(serverWorld, target, false);

            serverWorld.method_65096(class_2398.field_29644, target.method_23317(), target.method_23318() + 1.0, target.method_23321(), 60, 0.6, 1.0, 0.6, 0.15);
            serverWorld.method_65096(class_2398.field_11208, target.method_23317(), target.method_23318() + 1.0, target.method_23321(), 30, 0.4, 0.6, 0.4, 0.08);
            serverWorld.method_65096(class_2398.field_11248, target.method_23317(), target.method_23318() + 1.0, target.method_23321(), 15, 0.3, 0.4, 0.3, 0.1);

            // Chain lightning to up to 3 entities nearby
            List<class_1309> chain = serverWorld.method_8390(
                class_1309.class, target.method_5829().method_1014(5.0), class_1301.field_6156);

            // Only entities that actually receive a chain strike are counted, so skipping target
            // or attacker does not use up a slot, and which three are chosen follows the order
            // method_8390 returns.
            int chainCount = 0;
            for (class_1309 chainTarget : chain) {
                if (chainCount >= 3) break;
                if (chainTarget == target || chainTarget == attacker) continue;

                spawnLightningAt(serverWorld, chainTarget, true);
                chainTarget.method_6092(new class_1293(class_1294.field_5909, 40, 2));

                serverWorld.method_65096(class_2398.field_29644,
                    chainTarget.method_23317(), chainTarget.method_23318() + 1.0, chainTarget.method_23321(),
                    20, 0.3, 0.5, 0.3, 0.08);
                chainCount++;
            }
        }

        // method_71012 runs last, whether or not the world was a class_3218.
        stack.method_71012(1, attacker, attacker.method_6058());
    }

    @Override
    public void method_7888(class_1799 stack, class_3218 world, class_1297 entity, class_1304 slot) {
        if (slot != class_1304.field_6173 || !(entity instanceof class_1657 player)) return;

        // An effect of 25 is renewed every 20 counter values, leaving an overlap of 5 between
        // applications.
        if (world.method_75260() % 20 == 0) {
            player.method_6092(new class_1293(class_1294.field_5904, 25, 0, true, false));
        }
    }

    @Override
    public class_2561 method_7864(class_1799 stack) {
        // The key is fixed for every stack.
        return class_2561.method_43471("item.nexisarsenal.volt_gauntlet");
    }
}
