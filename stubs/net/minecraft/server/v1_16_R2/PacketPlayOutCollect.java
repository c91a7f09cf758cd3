// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class PacketPlayOutCollect implements Packet<Object> {
    private int a;
    private int b;
    private int c;

    public PacketPlayOutCollect(int a, int b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
