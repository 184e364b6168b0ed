/*
 * Runs at the head of method_6007 on the client player to give the ThunderGauntlet a short
 * jump-launched flight. While the main-hand item is a ThunderGauntlet and in use, a fresh jump
 * press with more than 5 charge ticks starts a 40-tick flight. Later calls damp the descent and
 * add steering. The three fields carry this state from one call to the next for the same player
 * instance.
 */
package com.draterex.mixin;

import com.draterex.item.ThunderGauntlet;
import com.draterex.registry.ModComponents;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1799;
import net.minecraft.class_243;
import net.minecraft.class_744;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_746.class)
public class ClientPlayerEntityMixin {

    @Shadow
    public class_744 field_3913;

    /**
     * Holds the jump input from the previous call, so the launch fires only on the call where the
     * input turns from false to true, not on every call while it is held.
     */
    private boolean wasJumping = false;
    private boolean hammerFlying = false;
    /**
     * Counts down once per call while hammerFlying is set; at 0 the flight block stops running
     * even if hammerFlying is still true.
     */
    private int flyTicks = 0;

    @Inject(method = "method_6007", at = @At("HEAD"))
    private void onTickMovement(CallbackInfo ci) {
        class_746 player = (class_746) (Object) this;
        class_1799 mainHand = player.method_6047();

        // Pressing jump while charging the gauntlet launches the player upward
        if (mainHand.method_7909() instanceof ThunderGauntlet && player.method_6115()) {
            int chargeTicks = mainHand.method_58695(ModComponents.CHARGE_TICKS, 0);

            // Needs a charge of 6 or more; the component read above defaults to 0 when absent, so
            // an uncharged gauntlet never launches.
            if (field_3913.field_54155.comp_3163() && !wasJumping && chargeTicks > 5) {
                hammerFlying = true;
                flyTicks = 40;
                mainHand.method_57379(ModComponents.HAMMER_FLYING, true);

                class_243 velocity = player.method_18798();
                player.method_18800(velocity.field_1352, 1.5, velocity.field_1350);
                player.method_6092(new class_1293(class_1294.field_5906, 120, 0, true, false, true));
            }
        }

        // While flying: damp the fall and allow forward steering; landing ends the flight
        if (hammerFlying && flyTicks > 0) {
            flyTicks--;
            if (!player.method_24828()) {
                class_243 velocity = player.method_18798();
                // Only descent faster than 0.1 per tick is scaled, e.g. -1.0 becomes -0.7; slower
                // falls are left as they are.
                if (velocity.field_1351 < -0.1) {
                    player.method_18800(velocity.field_1352, velocity.field_1351 * 0.7, velocity.field_1350);
                }
                // flyTicks is decremented before this check, so steering covers flyTicks 39 down
                // to 11, which is 29 calls after launch. The middle component is read again so the
                // damped value set above is kept, while the horizontal parts add a tenth of the
                // look vector to the velocity read before damping.
                if (field_3913.field_54155.comp_3159() && flyTicks > 10) {
                    class_243 look = player.method_5828(1.0f);
                    player.method_18800(
                        velocity.field_1352 + look.field_1352 * 0.1,
                        player.method_18798().field_1351,
                        velocity.field_1350 + look.field_1350 * 0.1
                    );
                }
            }
            // The flyTicks < 35 guard ignores ground contact for the first calls; without it, the
            // launch call, where the player still touches the ground, would end the flight at
            // once.
            if (player.method_24828() && flyTicks < 35) {
                hammerFlying = false;
                player.method_6092(new class_1293(class_1294.field_5906, 5, 0, true, false));
            }
        }

        // Updated last, so the edge check at the launch condition compares against the previous
        // call's input.
        wasJumping = field_3913.field_54155.comp_3163();
    }
}
