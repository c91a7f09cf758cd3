// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class PacketPlayOutBlockBreak implements Packet<Object> {
    private BlockPosition a;
    private IBlockData b;
    private PacketPlayInBlockDig.EnumPlayerDigType c;
    private boolean d;
    private String e;

    public PacketPlayOutBlockBreak(BlockPosition a, IBlockData b, PacketPlayInBlockDig.EnumPlayerDigType c, boolean d, String e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
