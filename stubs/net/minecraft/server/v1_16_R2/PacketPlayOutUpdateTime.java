// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class PacketPlayOutUpdateTime implements Packet<Object> {
    private long a;
    private long b;
    private boolean c;

    /**
     * The game server negates b when c is false (0 becomes -1) and keeps no c.
     */
    public PacketPlayOutUpdateTime(long a, long b, boolean c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
