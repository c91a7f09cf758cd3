// Stand-in for the game server: a chunk's biome ids, one per 4x4x4 cell.
package net.minecraft.server.v1_16_R2;

public class BiomeStorage {
    public final IRegistry<BiomeBase> g;
    private final int[] h;

    public BiomeStorage(IRegistry<BiomeBase> registry, ChunkCoordIntPair pos, WorldChunkManager manager, int[] ids) {
        this.g = registry;
        // Missing or wrongly sized ids become all zeros here, while the game fills them from the
        // WorldChunkManager.
        this.h = ids != null && ids.length == 1024 ? ids.clone() : new int[1024];
    }

    public int[] a() { return h.clone(); }

    public BiomeBase getBiome(int x, int y, int z) { return g.fromId(h[index(x, y, z)]); }

    public void setBiome(int x, int y, int z, BiomeBase biome) { h[index(x, y, z)] = g.a(biome); }

    private static int index(int x, int y, int z) { return Math.max(0, Math.min(y, 63)) << 4 | (z & 3) << 2 | x & 3; }
}
