// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class PacketPlayOutEntityTeleport implements Packet<Object> {
    private int a;
    private double b;
    private double c;
    private double d;

    /**
     * Keeps only the id and position, while the game's packet also sends the rotation and the
     * on-ground flag.
     */
    public PacketPlayOutEntityTeleport(Entity entity) {
        this.a = entity.getId();
        this.b = entity.locX();
        this.c = entity.locY();
        this.d = entity.locZ();
    }
}
