// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class PacketPlayOutOpenBook implements Packet<Object> {
    private EnumHand a;

    public PacketPlayOutOpenBook(EnumHand a) {
        this.a = a;
    }
}
