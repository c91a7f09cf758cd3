// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class PacketPlayOutSpawnEntityPainting implements Packet<Object> {
    private int a;

    public PacketPlayOutSpawnEntityPainting(EntityPainting entity) {
        this.a = entity.getId();
    }
}
