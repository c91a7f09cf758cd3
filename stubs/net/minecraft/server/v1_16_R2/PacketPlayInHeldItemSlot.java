// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class PacketPlayInHeldItemSlot implements Packet<Object> {
    private int a;

    public PacketPlayInHeldItemSlot(int a) {
        this.a = a;
    }
}
