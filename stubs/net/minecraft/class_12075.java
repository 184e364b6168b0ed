// Stand-in for Minecraft's CameraRenderState (net.minecraft.client.render.state.CameraRenderState).
package net.minecraft;

public class class_12075 {
}
