// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class PacketPlayInCustomPayload implements Packet<Object> {
    public static final MinecraftKey a = new MinecraftKey("brand");
    private MinecraftKey tag;

    public PacketPlayInCustomPayload(MinecraftKey tag) {
        this.tag = tag;
    }
}
