// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class PacketPlayInChat implements Packet<Object> {
    private String a;

    public PacketPlayInChat(String a) {
        // Text kept whole; the server's constructor cuts it to 256 characters.
        this.a = a;
    }

    public String b() {
        return a;
    }
}
