// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class PacketPlayOutOpenWindowHorse implements Packet<Object> {
    private int a;
    private int b;
    private int c;

    public PacketPlayOutOpenWindowHorse(int a, int b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
