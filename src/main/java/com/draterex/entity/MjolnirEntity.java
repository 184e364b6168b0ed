/*
 * A hammer projectile flies out from its thrower, strikes the first entity or block in its path,
 * and then homes back until it is caught into the thrower's inventory. The carried item and the
 * returning and super-mode flags live in synced tracked data, so both sides take the same branch
 * each tick. The owner UUID and age are plain fields that persist through save and load. Each
 * tick, the forward phase checks hits on the server, moves with drag and emits particles. The
 * return phase homes at a constant speed, is caught within 1.5 blocks, or drops its item if the
 * owner is gone or dead.
 */
package com.draterex.entity;

import com.draterex.DrateRexMod;
import com.draterex.registry.ModEntities;
import com.draterex.registry.ModSounds;

import java.util.UUID;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1313;
import net.minecraft.class_1538;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1675;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3730;
import net.minecraft.class_3966;
import net.minecraft.class_4844;

/**
 * MjolnirEntity — the thrown Mjolnir weapon.
 *
 * The thrown item is kept in the tracked class_1799 ITEM field.
 *
 * Flight: travels FLIGHT_SPEED blocks/tick for up to MAX_FORWARD_TICKS.
 * On block hit or timeout → returning mode.
 * On entity hit → deal damage, spawn lightning, then return.
 * In return mode → home toward owner, collect on proximity.
 */
public class MjolnirEntity extends class_1297 {

    // ── Tracked data ────────────────────────────────────────────────────────────

    private static final class_2940<class_1799> ITEM =
            class_2945.method_12791(MjolnirEntity.class, class_2943.field_13322);
    /**
     * The tick logic runs on both sides and branches on this flag, so syncing it keeps client-side
     * motion in step with the server.
     */
    private static final class_2940<Boolean> RETURNING =
            class_2945.method_12791(MjolnirEntity.class, class_2943.field_13323);
    /**
     * In this class super mode only changes trail particles, and it is set only when data is
     * loaded.
     */
    private static final class_2940<Boolean> SUPER_MODE =
            class_2945.method_12791(MjolnirEntity.class, class_2943.field_13323);

    // ── Constants ────────────────────────────────────────────────────────────────

    private static final int   MAX_FORWARD_TICKS = 40;
    /**
     * Drag of 0.99 is applied after each move, so 40 forward ticks cover about 2.2 × (1 − 0.99^40)
     * / 0.01 ≈ 73 blocks if nothing is hit.
     */
    private static final float FLIGHT_SPEED       = 2.2f;
    private static final float RETURN_SPEED       = 1.6f;
    /**
     * Passed unchanged as the damage amount, 14 health points.
     */
    private static final float HIT_DAMAGE         = 14f;

    // ── State ────────────────────────────────────────────────────────────────────

    private UUID ownerUuid;
    /**
     * Public so the renderer can read it; it is not tracked data, so each side counts its own.
     */
    public int hammerAge = 0;  // ticks since spawn; drives timeout and spin animation
    /**
     * Kept from the constructor; every world lookup in this class goes through world().
     */
    private class_1937 entityWorld;  // world this entity was created in

    // ── Constructors ─────────────────────────────────────────────────────────────

    public MjolnirEntity(class_1299<? extends MjolnirEntity> type, class_1937 world) {
        super(type, world);
        this.entityWorld = world;
        // With gravity off, the only changes to forward motion are the manual 0.99 drag and a hit.
        this.method_5875(true); // no gravity
    }

    /** Throw constructor: initialized from a player. */
    public MjolnirEntity(class_1937 world, class_1309 owner, class_1799 stack) {
        // Delegating first disables gravity and stores the world before the owner data is set.
        this(ModEntities.MJOLNIR, world);
        // Only the UUID is kept; the owner is looked up again each time, so a player who has left
        // resolves to null.
        this.ownerUuid = owner.method_5667();
        this.setItem(stack);

        class_243 look = owner.method_5828(1.0f);
        // Spawn at eye level, slightly below
        this.method_5814(
            owner.method_23317(),
            owner.method_23320() - 0.1,
            owner.method_23321()
        );
        // Initial velocity is the look direction scaled by FLIGHT_SPEED, 2.2 blocks per tick.
        this.method_18799(look.method_1021(FLIGHT_SPEED));
        // Face along the look direction
        this.method_36456((float)(Math.atan2(look.field_1352, look.field_1350) * (180 / Math.PI)));
        // Pitch is asin(−y) in degrees, so looking straight up (y = 1) gives −90.
        this.method_36457((float)(Math.asin(-look.field_1351) * (180 / Math.PI)));
    }

    // ── Tracked data init ────────────────────────────────────────────────────────

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        // Defaults cover entities created without the throw constructor; setItem overwrites the
        // empty stack later.
        builder.method_56912(ITEM,       class_1799.field_8037);
        builder.method_56912(RETURNING,  false);
        builder.method_56912(SUPER_MODE, false);
    }

    // ── Accessors ────────────────────────────────────────────────────────────────

    public boolean isSuperMode() {
        return this.field_6011.method_12789(SUPER_MODE);
    }

    public void setSuperMode(boolean v) {
        this.field_6011.method_12778(SUPER_MODE, v);
    }

    public class_1799 getItem() {
        return this.field_6011.method_12789(ITEM);
    }

    public void setItem(class_1799 stack) {
        // Storing a copy decouples the thrown item from the caller's stack.
        this.field_6011.method_12778(ITEM, stack.method_7972());
    }

    public boolean isReturning() {
        return this.field_6011.method_12789(RETURNING);
    }

    public void setReturning(boolean v) {
        this.field_6011.method_12778(RETURNING, v);
    }

    public UUID getOwnerUuid() {
        return ownerUuid;
    }

    /** Accessor for entityWorld. */
    private class_1937 world() {
        return entityWorld;
    }

    // ── Immune to damage ─────────────────────────────────────────────────────────

    @Override
    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        // Rejecting all damage keeps the hammer from being destroyed mid-flight.
        return false; // Cannot be killed by damage
    }

    // ── Owner lookup ────────────────────────────────────────────────────────────

    private class_1657 findOwner() {
        // An entity loaded without an Owner entry ends up here, so on return it drops its item.
        if (ownerUuid == null) return null;
        // The lookup returns class_1657, so an owner of any other type is never found.
        return this.world().method_18470(ownerUuid);
    }

    // ── Tick ─────────────────────────────────────────────────────────────────────

    @Override
    public void method_5773() {
        super.method_5773();
        // The age is incremented before the checks, so the timeout fires on the 40th tick.
        hammerAge++;

        // Debug: periodic tick logging.
        if (hammerAge % 20 == 0) {
            // Logs the entity's state once every 20 ticks.
            DrateRexMod.LOGGER.info("[MjolnirEntity] tick age={}, returning={}, pos=({}, {}, {}), velocity=({}, {}, {})",
                hammerAge,
                isReturning(),
                method_23317(),
                method_23318(),
                method_23321(),
                method_18798().field_1352,
                method_18798().field_1351,
                method_18798().field_1350
            );
        }

        // The motion is read before the hit checks, so the hammer still makes its forward move on
        // the tick it hits something.
        class_243 motion = this.method_18798();

        if (!isReturning()) {
            // ── Forward flight ────────────────────────────────────────────
            if (!world().method_8608()) {
                // Excluding the owner stops the hammer, which spawns at the thrower's eye, from
                // striking the thrower at once.
                class_1657 owner = findOwner();

                // Check entity and block collision
                class_239 hitResult = class_1675.method_49997(this, e ->
                    !e.method_7325() && e.method_5805() && e != owner && e != this);

                // An entity hit is handled first; a block hit only plays a sound and starts the
                // return.
                if (hitResult.method_17783() == class_239.class_240.field_1331) {
                    onHitEntity((class_3966) hitResult);
                } else if (hitResult.method_17783() == class_239.class_240.field_1332) {
                    // Hit a block — always bounce back to owner, regardless of super mode.
                    if (world() instanceof class_3218 sw) {
                        // A null player argument sends the sound to every nearby listener.
                        sw.method_8396(null, this.method_24515(),
                            class_3417.field_15104,
                            class_3419.field_15248, 1.0f, 0.9f);
                    }
                    setReturning(true);
                }

                // Timeout: auto-return after time limit.
                if (hammerAge >= MAX_FORWARD_TICKS) {
                    // 40 ticks is two seconds at the standard 20 ticks per second.
                    setReturning(true);
                }
            }

            // Move, then apply slight drag
            method_5784(class_1313.field_6308, motion);
            // The damped velocity is stored, so each later tick moves 1% less than the one before.
            motion = motion.method_1021(0.99);
            this.method_18799(motion);

            // Spawn particle trail: super mode = bright dense trail, normal = faint
            if (world() instanceof class_3218 sw) {
                // Super mode raises the trail from 2 to 8 particles, with a wider spread and a
                // faster speed.
                int particleCount = isSuperMode() ? 8 : 2;
                double spread     = isSuperMode() ? 0.3 : 0.1;
                double speed      = isSuperMode() ? 0.05 : 0.02;
                sw.method_65096(class_2398.field_29644,
                    this.method_23317(), this.method_23318(), this.method_23321(),
                    particleCount, spread, spread, spread, speed);
                // Extra electric sparks in super mode
                if (isSuperMode()) {
                    sw.method_65096(class_2398.field_11248,
                        this.method_23317(), this.method_23318(), this.method_23321(),
                        3, 0.2, 0.2, 0.2, 0.03);
                }
            }

        } else {
            // ── Return flight — home toward owner ────────────────────────
            class_1657 owner = findOwner();
            // Only the server drops the item and removes the entity; the client just skips the
            // tick until the removal syncs.
            if (owner == null || !owner.method_5805()) {
                // Owner gone — drop item in world
                if (!world().method_8608()) {
                    dropAsItem();
                    this.method_31472();
                }
                // Returning here skips the homing movement for this tick.
                return;
            }

            // The target is 0.3 below the owner's eye position.
            class_243 ownerPos  = owner.method_33571().method_1031(0, -0.3, 0);
            class_243 toOwner   = ownerPos.method_1020(
                new class_243(this.method_23317(), this.method_23318(), this.method_23321()));
            double    dist = toOwner.method_1033();

            // Within 1.5 blocks the hammer counts as caught instead of moving again.
            if (dist < 1.5) {
                // Caught!
                if (!world().method_8608()) {
                    class_1799 stack = getItem();
                    // If the inventory cannot take the stack, it is spawned as an item entity at
                    // the hammer's position.
                    if (!owner.method_31548().method_7394(stack)) {
                        class_1542 drop = new class_1542(world(),
                            this.method_23317(), this.method_23318(), this.method_23321(), stack);
                        // A pickup delay of zero lets the owner take the dropped stack at once.
                        drop.method_6982(0);
                        world().method_8649(drop);
                    }
                    world().method_8396(null, owner.method_24515(),
                        class_3417.field_14698, class_3419.field_15248, 1.0f, 1.4f);
                    // The hammer entity is removed whether the stack went into the inventory or
                    // was dropped.
                    this.method_31472();
                }
                return;
            }

            // Fly toward owner at constant speed
            class_243 homing = toOwner.method_1029().method_1021(RETURN_SPEED);
            // The velocity is the unit vector to the owner times 1.6: an offset of (3, 0, 4) at
            // distance 5 gives (0.96, 0, 1.28).
            this.method_18799(homing);
            this.method_5784(class_1313.field_6308, homing);

            // Particle trail return
            if (world() instanceof class_3218 sw) {
                // The return trail uses the faint settings whether or not super mode is on.
                sw.method_65096(class_2398.field_29644,
                    this.method_23317(), this.method_23318(), this.method_23321(),
                    2, 0.1, 0.1, 0.1, 0.02);
            }
        }
    }

    /**
     * Applies the effects of an entity hit, costs one durability and always switches the hammer to
     * returning.
     */
    private void onHitEntity(class_3966 hit) {
        // Runs only on the server world; on the client nothing happens, not even the return flag.
        if (!(world() instanceof class_3218 sw)) return;
        class_1297 target = hit.method_17782();
        // With no owner found, the damage source is attributed to the hammer itself.
        class_1657 owner = findOwner();

        // Non-living targets get no damage, lightning, knockback or effect, but still cost
        // durability and trigger the return.
        if (target instanceof class_1309 living) {
            // Deal damage and apply slowness
            living.method_64397(sw,
                method_48923().method_48799(this, owner != null ? owner : this), HIT_DAMAGE);
            // The effect lasts 40 ticks at amplifier 2.
            living.method_6092(new class_1293(class_1294.field_5909, 40, 2));

            // Spawn lightning bolt at impact
            class_1538 bolt = class_1299.field_6112.method_5883(sw, class_3730.field_16461);
            // Entity creation can return null; in that case no lightning is spawned.
            if (bolt != null) {
                bolt.method_24203(target.method_23317(), target.method_23318(), target.method_23321());
                bolt.method_29498(false);
                sw.method_8649(bolt);
            }

            // Knockback along the hammer's flight direction
            class_243 knock = this.method_18798().method_1029().method_1021(1.2);
            // Horizontal knockback follows the hammer's unit velocity times 1.2, with a fixed
            // vertical push of 0.5.
            living.method_5762(knock.field_1352, 0.5, knock.field_1350);

            // Sounds + particles
            sw.method_8396(null, target.method_24515(),
                ModSounds.VOLT_GAUNTLET_HIT, class_3419.field_15248, 1.2f, 0.9f);
            // Dense impact burst: electric + spark particles
            sw.method_65096(class_2398.field_29644,
                target.method_23317(), target.method_23318() + 1.0, target.method_23321(),
                50, 0.5, 0.8, 0.5, 0.15);
            sw.method_65096(class_2398.field_11248,
                target.method_23317(), target.method_23318() + 1.0, target.method_23321(),
                15, 0.3, 0.4, 0.3, 0.1);
        }

        // Apply durability damage
        class_1799 stack = getItem();
        // Durability is charged only when an owner is found and the stack is not empty.
        if (owner != null && !stack.method_7960()) {
            stack.method_61653(1, owner);
            // Writing the damaged stack back as a fresh copy makes the tracked value change, so
            // clients see the new durability.
            setItem(stack);
        }

        // Always return after hitting an entity
        setReturning(true);
    }

    /**
     * An empty stack spawns nothing.
     */
    private void dropAsItem() {
        class_1799 stack = getItem();
        if (!stack.method_7960()) {
            class_1542 drop = new class_1542(world(),
                this.method_23317(), this.method_23318(), this.method_23321(), stack);
            drop.method_6982(0);
            world().method_8649(drop);
        }
    }

    // ── Save / load ─────────────────────────────────────────────────────────────

    @Override
    protected void method_5749(class_11368 view) {
        // Absent keys leave the current values, so an entity saved with an empty item keeps its
        // empty default.
        view.method_71426("Item", class_1799.field_24671).ifPresent(this::setItem);
        view.method_71426("Owner", class_4844.field_41525).ifPresent(u -> ownerUuid = u);
        // A missing HammerAge loads as 0, which restarts the forward timeout.
        hammerAge = view.method_71424("HammerAge", 0);
        setReturning(view.method_71433("Returning", false));
        setSuperMode(view.method_71433("SuperMode", false));
    }

    @Override
    protected void method_5652(class_11372 view) {
        class_1799 stack = getItem();
        // An empty stack is not written at all; on load it reads back as the default.
        if (!stack.method_7960()) {
            view.method_71468("Item", class_1799.field_24671, stack);
        }
        if (ownerUuid != null) {
            view.method_71468("Owner", class_4844.field_41525, ownerUuid);
        }
        view.method_71465("HammerAge", hammerAge);
        view.method_71472("Returning", isReturning());
        view.method_71472("SuperMode", isSuperMode());
    }

    @Override
    public boolean method_5727(double cameraX, double cameraY, double cameraZ) {
        // Returning true for every camera position means distance never hides the hammer.
        return true;
    }
}
