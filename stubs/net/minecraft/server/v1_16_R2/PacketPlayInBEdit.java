// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class PacketPlayInBEdit implements Packet<Object> {
    private ItemStack a;
    private boolean b;
    private EnumHand c;

    public PacketPlayInBEdit(ItemStack a, boolean b, EnumHand c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
