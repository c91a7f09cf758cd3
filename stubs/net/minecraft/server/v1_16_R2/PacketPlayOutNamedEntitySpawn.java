// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class PacketPlayOutNamedEntitySpawn implements Packet<Object> {
    private int a;
    private java.util.UUID b;

    /**
     * Keeps only the id and UUID, while the game's packet also carries the position and rotation.
     */
    public PacketPlayOutNamedEntitySpawn(EntityHuman entity) {
        this.a = entity.getId();
        this.b = entity.getUniqueID();
    }
}
