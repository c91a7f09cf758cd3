// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public abstract class ChunkGenerator {
    private final WorldChunkManager b;

    public ChunkGenerator(WorldChunkManager manager) { this.b = manager; }

    public WorldChunkManager getWorldChunkManager() { return b; }
}
