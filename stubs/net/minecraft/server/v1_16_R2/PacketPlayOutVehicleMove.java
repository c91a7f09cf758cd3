// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class PacketPlayOutVehicleMove implements Packet<Object> {
    private double a;
    private double b;
    private double c;

    /**
     * The game server's packet also keeps the entity's yaw and pitch.
     */
    public PacketPlayOutVehicleMove(Entity entity) {
        this.a = entity.locX();
        this.b = entity.locY();
        this.c = entity.locZ();
    }
}
