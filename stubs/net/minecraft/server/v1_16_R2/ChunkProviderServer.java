// Stand-in for the game server: loads chunks from disk or makes empty ones, and saves them.
package net.minecraft.server.v1_16_R2;

import java.io.File;

public class ChunkProviderServer {
    private final WorldServer world;
    private final LightEngineThreaded lightEngine = new LightEngineThreaded();
    private final ChunkGenerator chunkGenerator = new ChunkGenerator(new WorldChunkManager() { }) { };
    public final PlayerChunkMap playerChunkMap;

    public ChunkProviderServer(WorldServer world, File folder) {
        this.world = world;
        this.playerChunkMap = new PlayerChunkMap(world, new File(folder, "region"));
    }

    public LightEngineThreaded getLightEngine() { return lightEngine; }

    public ChunkGenerator getChunkGenerator() { return chunkGenerator; }

    public IChunkAccess getChunkAt(int x, int z, ChunkStatus status, boolean load) {
        PlayerChunk loaded = playerChunkMap.visibleChunks.get(ChunkCoordIntPair.pair(x, z));
        if (loaded != null || !load)
            return loaded != null ? loaded.getChunk() : null;
        ChunkCoordIntPair pos = new ChunkCoordIntPair(x, z);
        NBTTagCompound nbt = playerChunkMap.read(pos);
        ProtoChunk proto;
        if (nbt != null) {
            proto = ChunkRegionLoader.loadChunk(world, world.n(), world.y(), pos, nbt);
        } else {
            // A chunk not on disk comes back empty with status FULL here, while the game generates
            // it with its ChunkGenerator.
            proto = new ProtoChunk(pos, ChunkConverter.a);
            proto.a(new BiomeStorage(world.getMinecraftServer().getCustomRegistry().b(IRegistry.ay), pos, chunkGenerator.getWorldChunkManager(), null));
            proto.a(ChunkStatus.FULL);
        }
        Chunk chunk = new Chunk(world, proto);
        playerChunkMap.visibleChunks.put(pos.pair(), new PlayerChunk(chunk));
        return chunk;
    }

    /**
     * The flush flag is ignored here, and every loaded chunk is written.
     */
    public void save(boolean flush) {
        for (PlayerChunk chunk : playerChunkMap.visibleChunks.values())
            playerChunkMap.saveChunk(chunk.getChunk());
    }
}
