// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class PacketPlayOutTitle implements Packet<Object> {
    private IChatBaseComponent b;
}
