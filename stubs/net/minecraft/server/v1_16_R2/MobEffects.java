// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class MobEffects {
    public static final MobEffectList FASTER_MOVEMENT = IRegistry.MOB_EFFECT.a(1, new MinecraftKey("speed"), new MobEffectList());
}
