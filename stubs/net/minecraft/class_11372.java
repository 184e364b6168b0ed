// Stand-in for Minecraft's WriteView (net.minecraft.storage.WriteView): values kept by key.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.serialization.Codec;

public class class_11372 {
    public final Map<String, Object> values = new LinkedHashMap<>();
    /**
     * The codec is ignored and the raw value is kept, where Minecraft encodes the value with the
     * codec.
     */
    public <T> void method_71468(String key, Codec<T> codec, T value) { values.put(key, value); }
    public void method_71465(String key, int value) { values.put(key, value); }
    public void method_71472(String key, boolean value) { values.put(key, value); }
}
