// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class PacketPlayOutKeepAlive implements Packet<Object> {
    private long a;

    public PacketPlayOutKeepAlive(long a) {
        this.a = a;
    }
}
