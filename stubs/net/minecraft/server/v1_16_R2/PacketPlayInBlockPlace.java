// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class PacketPlayInBlockPlace implements Packet<Object> {
    private EnumHand a;
    private long timestamp;

    public PacketPlayInBlockPlace(EnumHand a, long timestamp) {
        this.a = a;
        this.timestamp = timestamp;
    }
}
