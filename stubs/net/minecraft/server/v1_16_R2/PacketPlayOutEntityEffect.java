// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class PacketPlayOutEntityEffect implements Packet<Object> {
    private int a;
    private MobEffect b;

    public PacketPlayOutEntityEffect(int a, MobEffect b) {
        this.a = a;
        // Keeps the effect; the server copies its values, capping duration at 32767.
        this.b = b;
    }
}
