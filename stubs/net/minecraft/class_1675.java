// Stand-in for Minecraft's ProjectileUtil (net.minecraft.entity.projectile.ProjectileUtil).
package net.minecraft;

import java.util.List;
import java.util.function.Predicate;

public final class class_1675 {
    /** Along this tick's velocity: the first entity that passes the predicate, else a solid block, else a miss. */
    public static class_239 method_49997(class_1297 projectile, Predicate<class_1297> predicate) {
        class_1937 world = projectile.method_73183();
        class_243 from = new class_243(projectile.method_23317(), projectile.method_23318(), projectile.method_23321());
        class_243 path = projectile.method_18798();
        List<class_1297> near = world.method_8390(class_1297.class, new class_238(from, from.method_1019(path)).method_1014(1.0), predicate);
        for (double f = 0; f <= 1; f += 0.02) {
            class_243 at = from.method_1019(path.method_1021(f));
            for (class_1297 entity : near) {
                // Entities are checked before blocks, so a mob behind a solid block is still hit;
                // Minecraft ends the entity search at the first block.
                if (entity.method_5829().method_1014(0.3).intersects(new class_238(at, at))) return new class_3966(entity);
            }
        }
        for (double f = 0; f <= 1; f += 0.02) {
            class_243 at = from.method_1019(path.method_1021(f));
            if (world.solidBlocks.contains(class_2338.ofFloored(at.field_1352, at.field_1351, at.field_1350))) {
                return new class_239(class_239.class_240.field_1332);
            }
        }
        return new class_239(class_239.class_240.field_1333);
    }
}
