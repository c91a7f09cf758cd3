// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class PacketPlayInCustomPayload implements Packet<Object> {
    private MinecraftKey a;

    public PacketPlayInCustomPayload(MinecraftKey a) {
        this.a = a;
    }
}
