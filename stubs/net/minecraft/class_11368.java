// Stand-in for Minecraft's ReadView (net.minecraft.storage.ReadView): values read back by key.
package net.minecraft;

import java.util.Map;
import java.util.Optional;

import com.mojang.serialization.Codec;

public class class_11368 {
    private final Map<String, Object> values;

    public class_11368(Map<String, Object> values) { this.values = values; }

    @SuppressWarnings("unchecked")
    public <T> Optional<T> method_71426(String key, Codec<T> codec) { return Optional.ofNullable((T) values.get(key)); }
    public int method_71424(String key, int fallback) { return (Integer) values.getOrDefault(key, fallback); }
    public boolean method_71433(String key, boolean fallback) { return (Boolean) values.getOrDefault(key, fallback); }
}
