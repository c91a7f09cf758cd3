// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class PlayerChunk {
    private final Chunk chunk;

    public PlayerChunk(Chunk chunk) { this.chunk = chunk; }

    public Chunk getChunk() { return chunk; }
}
