// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class PacketPlayOutEntityHeadRotation implements Packet<Object> {
    private int a;
    private byte b;

    public PacketPlayOutEntityHeadRotation(Entity entity, byte b) {
        this.a = entity.getId();
        this.b = b;
    }
}
