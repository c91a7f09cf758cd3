// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class PacketPlayOutSetSlot implements Packet<Object> {
    private int a;
    private int b;
    private ItemStack c;

    /**
     * The game server's packet stores a copy of the stack; this keeps the caller's.
     */
    public PacketPlayOutSetSlot(int a, int b, ItemStack c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
