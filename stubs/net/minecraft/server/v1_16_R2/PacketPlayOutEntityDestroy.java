// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class PacketPlayOutEntityDestroy implements Packet<Object> {
    private int[] a;

    public PacketPlayOutEntityDestroy(int... a) {
        this.a = a;
    }
}
