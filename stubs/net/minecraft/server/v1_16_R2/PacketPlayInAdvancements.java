// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class PacketPlayInAdvancements implements Packet<Object> {
    private Status a;
    private MinecraftKey b;

    public PacketPlayInAdvancements(Status a, MinecraftKey b) {
        this.a = a;
        this.b = b;
    }

    public enum Status {
        OPENED_TAB, CLOSED_SCREEN
    }
}
