// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class PacketPlayOutMapChunk implements Packet<Object> {
    private int a;
    private int b;
    private int c;

    /**
     * Keeps only the position and c, while the game's packet also writes the chunk's section data.
     */
    public PacketPlayOutMapChunk(Chunk chunk, int c) {
        this.a = chunk.getPos().x;
        this.b = chunk.getPos().z;
        this.c = c;
    }
}
