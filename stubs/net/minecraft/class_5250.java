// Stand-in for Minecraft's MutableText (net.minecraft.text.MutableText): a translatable key, resolved through the en_us lang files.
package net.minecraft;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class class_5250 implements class_2561 {
    private final String key;

    class_5250(String key) { this.key = key; }

    /** The key's text from assets/NAMESPACE/lang/en_us.json, NAMESPACE being any part of the key; else the key itself. */
    @Override
    public String getString() {
        for (String namespace : key.split("\\.")) {
            try (InputStream in = class_5250.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json")) {
                if (in == null) continue;
                JsonObject lang = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
                if (lang.has(key)) return lang.get(key).getAsString();
            } catch (java.io.IOException e) { throw new java.io.UncheckedIOException(e); }
        }
        return key;
    }
}
