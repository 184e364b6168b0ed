// Stand-in for Minecraft's StatusEffectInstance (net.minecraft.entity.effect.StatusEffectInstance).
package net.minecraft;

public class class_1293 {
    private final class_6880<class_1291> effect;
    private final int amplifier;
    private int duration;

    public class_1293(class_6880<class_1291> effect, int duration, int amplifier) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    /**
     * The ambient, particle and icon flags are dropped here, while Minecraft's
     * StatusEffectInstance keeps them.
     */
    public class_1293(class_6880<class_1291> effect, int duration, int amplifier, boolean ambient, boolean showParticles) {
        this(effect, duration, amplifier);
    }

    public class_1293(class_6880<class_1291> effect, int duration, int amplifier, boolean ambient, boolean showParticles, boolean showIcon) {
        this(effect, duration, amplifier);
    }

    public class_6880<class_1291> getEffectType() { return effect; }
    public int getAmplifier() { return amplifier; }

    /** One tick; false once the effect has run out. */
    boolean update() { return --duration > 0; }

    @Override
    public String toString() { return effect.comp_349() + " " + (amplifier + 1) + " (" + duration + "t)"; }
}
