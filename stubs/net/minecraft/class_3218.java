// Stand-in for Minecraft's ServerWorld (net.minecraft.server.world.ServerWorld): counts the particles spawned by type.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_3218 extends class_1937 {
    public final Map<class_2394, Integer> particles = new LinkedHashMap<>();

    public <T extends class_2394> int method_65096(T particle, double x, double y, double z, int count,
                                                   double dx, double dy, double dz, double speed) {
        particles.merge(particle, count, Integer::sum);
        // Returns count, not how many players Minecraft sent particles.
        return count;
    }
}
