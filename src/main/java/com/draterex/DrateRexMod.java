package com.draterex;

import com.draterex.registry.ModComponents;
import com.draterex.registry.ModEntities;
import com.draterex.registry.ModItems;
import com.draterex.registry.ModSounds;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2960;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Main mod entrypoint. Initialized for both client and server.
 */
public class DrateRexMod implements ModInitializer {

    /**
     * MOD_ID is the namespace for every id and the logger name. It need not match the package
     * name.
     */
    public static final String MOD_ID = "nexisarsenal";
    public static final String MOD_NAME = "NEXIS Arsenal";

    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        // Register in order: components → sounds → entities → items
        ModComponents.register();
        ModSounds.register();
        ModEntities.register();
        ModItems.register();
        LOGGER.info("[" + MOD_NAME + " β] Mod initialized!");
    }

    /** Convenience factory for mod resource locations. */
    public static class_2960 id(String path) {
        // Puts every path under MOD_ID. For example, id("mjolnir") gives nexisarsenal:mjolnir.
        return class_2960.method_60655(MOD_ID, path);
    }
}
