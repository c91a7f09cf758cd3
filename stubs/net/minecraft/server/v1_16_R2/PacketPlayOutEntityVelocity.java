// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class PacketPlayOutEntityVelocity implements Packet<Object> {
    private int a;
    private Vec3D b;

    /**
     * Keeps the vector as given, while the game clamps each part to plus or minus 3.9.
     */
    public PacketPlayOutEntityVelocity(int a, Vec3D b) {
        this.a = a;
        this.b = b;
    }
}
