// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class PacketPlayOutMap implements Packet<Object> {
    private int a;
    private byte b;
    private boolean c;
    private boolean d;
    private java.util.Collection<MapIcon> e;
    private byte[] f;
    private int g;
    private int h;
    private int i;
    private int j;

    public PacketPlayOutMap(int a, byte b, boolean c, boolean d, java.util.Collection<MapIcon> e, byte[] f, int g, int h, int i, int j) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
    }
}
