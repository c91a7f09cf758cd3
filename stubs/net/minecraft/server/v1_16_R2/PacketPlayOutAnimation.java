// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class PacketPlayOutAnimation implements Packet<Object> {
    private int a;
    private int b;

    public PacketPlayOutAnimation(Entity entity, int b) {
        this.a = entity.getId();
        this.b = b;
    }
}
