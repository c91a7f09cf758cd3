// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class PacketPlayOutTabComplete implements Packet<Object> {
    private int a;
    private com.mojang.brigadier.suggestion.Suggestions b;

    public PacketPlayOutTabComplete(int a, com.mojang.brigadier.suggestion.Suggestions b) {
        this.a = a;
        this.b = b;
    }
}
