// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class MobEffectList {
    protected MobEffectList() { }

    public static MobEffectList fromId(int id) { return IRegistry.MOB_EFFECT.fromId(id); }
}
