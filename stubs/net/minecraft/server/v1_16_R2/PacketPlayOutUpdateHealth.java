// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class PacketPlayOutUpdateHealth implements Packet<Object> {
    private float a;
    private int b;
    private float c;

    public PacketPlayOutUpdateHealth(float a, int b, float c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
