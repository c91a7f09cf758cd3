// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class PacketPlayOutLightUpdate implements Packet<Object> {
    private int a;
    private int b;
    private boolean c;

    /**
     * The engine is ignored here, while the game's packet reads the chunk's light data from it.
     */
    public PacketPlayOutLightUpdate(ChunkCoordIntPair position, LightEngine engine, boolean c) {
        this.a = position.x;
        this.b = position.z;
        this.c = c;
    }
}
