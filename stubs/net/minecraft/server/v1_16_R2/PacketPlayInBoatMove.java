// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class PacketPlayInBoatMove implements Packet<Object> {
    private boolean a;
    private boolean b;

    public PacketPlayInBoatMove(boolean a, boolean b) {
        this.a = a;
        this.b = b;
    }
}
