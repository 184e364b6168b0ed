// Stand-in for Minecraft's Entity (net.minecraft.entity.Entity).
package net.minecraft;

import java.util.UUID;

public class class_1297 {
    private static int nextId;

    private final int id = ++nextId;
    private final UUID uuid = UUID.randomUUID();
    private final class_1299<?> type;
    private final class_1937 world;
    protected final class_2945 field_6011;
    public boolean field_64356;
    public int age;
    private class_243 pos = new class_243(0, 0, 0);
    private class_243 velocity = new class_243(0, 0, 0);
    private float yaw;
    private float pitch;
    private int fireTicks;
    private boolean removed;
    private boolean noGravity;
    protected boolean onGround;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        class_2945.class_9222 builder = new class_2945.class_9222();
        method_5693(builder);
        this.field_6011 = builder.build();
    }

    protected void method_5693(class_2945.class_9222 builder) { }
    protected void method_5749(class_11368 view) { }
    protected void method_5652(class_11372 view) { }
    public void method_5647(class_11372 view) { method_5652(view); }
    public void method_5651(class_11368 view) { method_5749(view); }

    /**
     * Fire only counts down here and never burns, whereas Minecraft's entity tick deals fire
     * damage while the entity burns.
     */
    public void method_5773() {
        age++;
        if (fireTicks > 0) fireTicks--;
    }

    public boolean method_64397(class_3218 world, class_1282 source, float amount) { return false; }
    public class_8109 method_48923() { return new class_8109(); }
    public int method_5628() { return id; }
    public UUID method_5667() { return uuid; }
    public class_1299<?> getType() { return type; }
    public class_1937 method_73183() { return world; }
    public boolean method_5805() { return !removed; }

    public void method_31472() {
        removed = true;
        world.entities.remove(this);
    }

    public boolean method_7325() { return false; }
    public void method_5875(boolean noGravity) { this.noGravity = noGravity; }
    public boolean hasNoGravity() { return noGravity; }
    public boolean method_24828() { return onGround; }
    public void method_5639(float seconds) { fireTicks = Math.max(fireTicks, Math.round(seconds * 20)); }
    public boolean method_5809() { return fireTicks > 0; }

    // ── Position and motion ─────────────────────────────────────────────────

    public double method_23317() { return pos.field_1352; }
    public double method_23318() { return pos.field_1351; }
    public double method_23321() { return pos.field_1350; }
    public double method_23320() { return pos.field_1351 + type.height * 0.85; }
    public class_243 method_33571() { return new class_243(method_23317(), method_23320(), method_23321()); }
    public class_2338 method_24515() { return class_2338.ofFloored(pos.field_1352, pos.field_1351, pos.field_1350); }

    public class_238 method_5829() {
        double half = type.width / 2;
        return new class_238(pos.field_1352 - half, pos.field_1351, pos.field_1350 - half,
                pos.field_1352 + half, pos.field_1351 + type.height, pos.field_1350 + half);
    }

    public double method_5858(class_1297 other) {
        double dx = method_23317() - other.method_23317();
        double dy = method_23318() - other.method_23318();
        double dz = method_23321() - other.method_23321();
        return dx * dx + dy * dy + dz * dz;
    }

    public void method_5814(double x, double y, double z) { pos = new class_243(x, y, z); }
    public void method_5859(double x, double y, double z) { method_5814(x, y, z); }
    public void method_24203(double x, double y, double z) { method_5814(x, y, z); }
    /**
     * The movement is added straight to the position, so entities pass through solid blocks;
     * Minecraft's move collides with the world.
     */
    public void method_5784(class_1313 type, class_243 movement) { pos = pos.method_1019(movement); }
    public class_243 method_18798() { return velocity; }
    public void method_18799(class_243 velocity) { this.velocity = velocity; }
    public void method_18800(double x, double y, double z) { method_18799(new class_243(x, y, z)); }
    public void method_5762(double x, double y, double z) { method_18799(velocity.method_1031(x, y, z)); }
    public void method_36456(float yaw) { this.yaw = yaw; }
    public void method_36457(float pitch) { this.pitch = pitch; }

    public class_243 method_5828(float tickProgress) {
        double yawRad = Math.toRadians(yaw);
        double pitchRad = Math.toRadians(pitch);
        return new class_243(-Math.sin(yawRad) * Math.cos(pitchRad), -Math.sin(pitchRad), Math.cos(yawRad) * Math.cos(pitchRad));
    }

    /**
     * Always true here, while Minecraft's check depends on the entity's distance from the camera.
     */
    public boolean method_5727(double cameraX, double cameraY, double cameraZ) { return true; }
}
