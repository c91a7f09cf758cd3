// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class PacketPlayOutMount implements Packet<Object> {
    private int a;

    public PacketPlayOutMount(Entity entity) {
        // Vehicle id only; the server also lists passenger ids.
        this.a = entity.getId();
    }
}
