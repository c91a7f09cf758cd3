// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class PacketPlayOutCamera implements Packet<Object> {
    private int a;

    public PacketPlayOutCamera(Entity entity) {
        this.a = entity.getId();
    }
}
