// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class PacketPlayOutSpawnEntity implements Packet<Object> {
    private int a;
    private int b;

    public PacketPlayOutSpawnEntity(Entity entity) {
        this(entity, 0);
    }

    public PacketPlayOutSpawnEntity(Entity entity, int b) {
        this.a = entity.getId();
        this.b = b;
    }
}
