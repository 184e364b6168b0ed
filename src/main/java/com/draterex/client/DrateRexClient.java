package com.draterex.client;

import com.draterex.registry.ModEntities;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;

/**
 * Client-side entrypoint. Registers entity renderers.
 */
@Environment(EnvType.CLIENT)
public class DrateRexClient implements ClientModInitializer {

    /**
     * Runs only on the client. ModEntities.MJOLNIR must already be registered by the main
     * entrypoint before this runs.
     */
    @Override
    public void onInitializeClient() {
        // Register Mjolnir entity renderer (item model spinning in flight)
        EntityRendererRegistry.register(ModEntities.MJOLNIR, MjolnirEntityRenderer::new);
    }
}
