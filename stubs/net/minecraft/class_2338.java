// Stand-in for Minecraft's BlockPos (net.minecraft.util.math.BlockPos).
package net.minecraft;

public record class_2338(int x, int y, int z) {
    public static class_2338 ofFloored(double x, double y, double z) {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    /**
     * Gives "x y z", unlike Minecraft's labelled BlockPos{x=…} form.
     */
    @Override
    public String toString() { return x + " " + y + " " + z; }
}
