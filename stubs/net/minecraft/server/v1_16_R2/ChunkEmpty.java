// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class ChunkEmpty extends Chunk {
    public ChunkEmpty(WorldServer world, ChunkCoordIntPair pos) { super(world, new ProtoChunk(pos, ChunkConverter.a)); }
}
