// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class PacketPlayInBlockPlace implements Packet<Object> {
    private EnumHand a;
    private long b;

    public PacketPlayInBlockPlace(EnumHand a, long b) {
        this.a = a;
        this.b = b;
    }
}
