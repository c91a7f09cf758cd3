// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class PacketPlayInItemName implements Packet<Object> {
    private String a;

    public PacketPlayInItemName(String a) {
        this.a = a;
    }
}
