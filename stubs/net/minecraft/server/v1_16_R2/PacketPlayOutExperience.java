// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class PacketPlayOutExperience implements Packet<Object> {
    private float a;
    private int b;
    private int c;

    public PacketPlayOutExperience(float a, int b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
