// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class PacketPlayOutHeldItemSlot implements Packet<Object> {
    private int a;

    public PacketPlayOutHeldItemSlot(int a) {
        this.a = a;
    }
}
