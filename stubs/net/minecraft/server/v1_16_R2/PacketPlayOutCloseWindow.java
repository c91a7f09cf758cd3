// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class PacketPlayOutCloseWindow implements Packet<Object> {
    private int a;

    public PacketPlayOutCloseWindow(int a) {
        this.a = a;
    }
}
