// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class PacketPlayOutBlockBreakAnimation implements Packet<Object> {
    private int a;
    private BlockPosition b;
    private int c;

    public PacketPlayOutBlockBreakAnimation(int a, BlockPosition b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
