// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class PacketPlayOutOpenSignEditor implements Packet<Object> {
    private BlockPosition a;

    public PacketPlayOutOpenSignEditor(BlockPosition a) {
        this.a = a;
    }
}
