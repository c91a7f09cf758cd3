// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class PacketPlayOutWindowItems implements Packet<Object> {
    private int a;
    private java.util.List<ItemStack> b;

    /**
     * The game server copies each stack; this keeps the caller's list itself.
     */
    public PacketPlayOutWindowItems(int a, NonNullList<ItemStack> b) {
        this.a = a;
        this.b = b;
    }
}
