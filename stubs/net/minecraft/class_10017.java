// Stand-in for Minecraft's EntityRenderState (net.minecraft.client.render.entity.state.EntityRenderState).
package net.minecraft;

public class class_10017 {
    public double x;
    public double y;
    public double z;
    public float age;
    public int field_61820;
}
