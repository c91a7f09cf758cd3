// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class PacketPlayInFlying implements Packet<Object> {
    private double a;
    private double b;
    private double c;
    private float d;
    private float e;
    private boolean f;
    private boolean g;
    private boolean h;

    public PacketPlayInFlying(double a, double b, double c, float d, float e, boolean f, boolean g, boolean h) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }
}
