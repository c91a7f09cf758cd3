// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class PacketPlayInEntityNBTQuery implements Packet<Object> {
    private int a;
    private int b;

    public PacketPlayInEntityNBTQuery(int a, int b) {
        this.a = a;
        this.b = b;
    }
}
