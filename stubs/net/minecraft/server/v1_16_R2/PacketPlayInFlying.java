// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class PacketPlayInFlying implements Packet<Object> {
    private double x;
    private double y;
    private double z;
    private float yaw;
    private float pitch;
    private boolean f;
    private boolean hasPos;
    private boolean hasLook;

    public PacketPlayInFlying(double x, double y, double z, float yaw, float pitch, boolean onGround, boolean hasPos, boolean hasLook) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.yaw = yaw;
        this.pitch = pitch;
        this.f = onGround;
        this.hasPos = hasPos;
        this.hasLook = hasLook;
    }
}
