// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class PacketPlayInBeacon implements Packet<Object> {
    private int a;
    private int b;

    public PacketPlayInBeacon(int a, int b) {
        this.a = a;
        this.b = b;
    }
}
