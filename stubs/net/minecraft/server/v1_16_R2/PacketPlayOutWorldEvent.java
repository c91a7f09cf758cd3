// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class PacketPlayOutWorldEvent implements Packet<Object> {
    private int a;
    private BlockPosition b;
    private int c;
    private boolean d;

    public PacketPlayOutWorldEvent(int a, BlockPosition b, int c, boolean d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
