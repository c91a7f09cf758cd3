// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class PacketPlayOutExplosion implements Packet<Object> {
    private double a;
    private double b;
    private double c;
    private float d;
    private java.util.List<BlockPosition> e;
    private Vec3D f;

    /**
     * Keeps the given block list, while the game's packet copies it.
     */
    public PacketPlayOutExplosion(double a, double b, double c, float d, java.util.List<BlockPosition> e, Vec3D f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
