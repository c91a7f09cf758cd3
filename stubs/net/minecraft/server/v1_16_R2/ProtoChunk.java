// Stand-in for the game server: a chunk that is not in a world.
package net.minecraft.server.v1_16_R2;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public class ProtoChunk implements IChunkAccess {
    private final ChunkCoordIntPair b;
    private final ChunkSection[] j = new ChunkSection[16];
    private final Map<HeightMap.Type, HeightMap> f = new EnumMap<>(HeightMap.Type.class);
    private final Map<BlockPosition, TileEntity> k = new HashMap<>();
    private BiomeStorage d;
    private ChunkStatus g = ChunkStatus.EMPTY;
    private LightEngine m;

    /**
     * The converter is ignored; the game server's proto chunk keeps it as the chunk's upgrade
     * data.
     */
    public ProtoChunk(ChunkCoordIntPair pos, ChunkConverter converter) { this.b = pos; }

    @Override
    public ChunkSection[] getSections() { return j; }

    @Override
    public BiomeStorage getBiomeIndex() { return d; }

    public void a(BiomeStorage biomes) { this.d = biomes; }

    @Override
    public ChunkCoordIntPair getPos() { return b; }

    @Override
    public ChunkStatus getChunkStatus() { return g; }

    public void a(ChunkStatus status) { this.g = status; }

    @Override
    public HeightMap a(HeightMap.Type type) { return f.computeIfAbsent(type, t -> new HeightMap(this, t)); }

    public Map<BlockPosition, TileEntity> x() { return k; }

    public LightEngine e() { return m; }

    public void a(LightEngine light) { this.m = light; }
}
