// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class MobEffect {
    private final MobEffectList effect;
    private final int duration;
    private final int amplifier;
    private final boolean ambient;
    private final boolean particles;

    public MobEffect(MobEffectList effect, int duration, int amplifier, boolean ambient, boolean particles) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
        this.ambient = ambient;
        this.particles = particles;
    }
}
