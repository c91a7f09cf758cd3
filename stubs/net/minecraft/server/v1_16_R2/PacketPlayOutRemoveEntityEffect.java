// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class PacketPlayOutRemoveEntityEffect implements Packet<Object> {
    private int a;
    private MobEffectList b;

    public PacketPlayOutRemoveEntityEffect(int a, MobEffectList b) {
        this.a = a;
        this.b = b;
    }
}
