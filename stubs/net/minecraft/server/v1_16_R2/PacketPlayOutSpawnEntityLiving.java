// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class PacketPlayOutSpawnEntityLiving implements Packet<Object> {
    private int a;

    public PacketPlayOutSpawnEntityLiving(EntityLiving entity) {
        this.a = entity.getId();
    }
}
