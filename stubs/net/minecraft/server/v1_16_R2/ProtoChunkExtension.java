// Stand-in for the game server: a loaded chunk seen as a proto chunk.
package net.minecraft.server.v1_16_R2;

public class ProtoChunkExtension extends ProtoChunk {
    private final Chunk a;

    public ProtoChunkExtension(Chunk chunk) {
        super(chunk.getPos(), ChunkConverter.a);
        this.a = chunk;
    }

    public Chunk u() { return a; }
}
