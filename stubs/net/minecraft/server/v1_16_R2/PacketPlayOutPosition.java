// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class PacketPlayOutPosition implements Packet<Object> {
    private double a;
    private double b;
    private double c;
    private float d;
    private float e;
    private java.util.Set<EnumPlayerTeleportFlags> f;
    private int g;

    public PacketPlayOutPosition(double a, double b, double c, float d, float e, java.util.Set<EnumPlayerTeleportFlags> f, int g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }

    public enum EnumPlayerTeleportFlags {
    }
}
