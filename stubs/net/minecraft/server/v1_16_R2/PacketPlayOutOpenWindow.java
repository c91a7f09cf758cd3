// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class PacketPlayOutOpenWindow implements Packet<Object> {
    private int a;
    private Containers b;
    private IChatBaseComponent c;

    public PacketPlayOutOpenWindow(int a, Containers b, IChatBaseComponent c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
