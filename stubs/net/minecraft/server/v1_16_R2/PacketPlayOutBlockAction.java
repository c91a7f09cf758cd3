// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class PacketPlayOutBlockAction implements Packet<Object> {
    private BlockPosition a;
    private Block b;
    private int c;
    private int d;

    public PacketPlayOutBlockAction(BlockPosition a, Block b, int c, int d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
