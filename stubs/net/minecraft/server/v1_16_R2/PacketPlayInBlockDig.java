// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class PacketPlayInBlockDig implements Packet<Object> {
    private BlockPosition a;
    private EnumDirection b;
    private EnumPlayerDigType c;

    public PacketPlayInBlockDig(BlockPosition a, EnumDirection b, EnumPlayerDigType c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    public enum EnumPlayerDigType {
        START_DESTROY_BLOCK, ABORT_DESTROY_BLOCK, STOP_DESTROY_BLOCK, DROP_ALL_ITEMS, DROP_ITEM, RELEASE_USE_ITEM, SWAP_ITEM_WITH_OFFHAND
    }
}
