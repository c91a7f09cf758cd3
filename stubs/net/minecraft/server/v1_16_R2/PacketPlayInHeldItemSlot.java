// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class PacketPlayInHeldItemSlot implements Packet<Object> {
    private int itemInHandIndex;

    public PacketPlayInHeldItemSlot(int itemInHandIndex) {
        this.itemInHandIndex = itemInHandIndex;
    }
}
