// Stand-in for CraftBukkit.
package org.bukkit.craftbukkit.v1_16_R2;

import net.minecraft.server.v1_16_R2.BiomeStorage;
import net.minecraft.server.v1_16_R2.DataPaletteBlock;
import net.minecraft.server.v1_16_R2.HeightMap;

import org.bukkit.ChunkSnapshot;

public class CraftChunkSnapshot implements ChunkSnapshot {
    private final int x, z;
    private final String worldname;
    private final long captureFulltime;
    private final DataPaletteBlock[] blockids;
    private final byte[][] skylight, emitlight;
    private final boolean[] empty;
    private final HeightMap hmap;
    private final BiomeStorage biome;

    /**
     * This stub only stores what it is given, while Bukkit's snapshot also answers block, light,
     * height and biome queries.
     */
    CraftChunkSnapshot(int x, int z, String worldname, long time, DataPaletteBlock[] blockids, byte[][] skylight, byte[][] emitlight, boolean[] empty, HeightMap hmap, BiomeStorage biome) {
        this.x = x;
        this.z = z;
        this.worldname = worldname;
        this.captureFulltime = time;
        this.blockids = blockids;
        this.skylight = skylight;
        this.emitlight = emitlight;
        this.empty = empty;
        this.hmap = hmap;
        this.biome = biome;
    }
}
