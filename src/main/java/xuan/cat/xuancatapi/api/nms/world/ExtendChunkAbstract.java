package xuan.cat.xuancatapi.api.nms.world;

import java.util.Map;

import org.bukkit.Chunk;
import org.bukkit.ChunkSnapshot;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Biome;
import org.bukkit.block.data.BlockData;
import org.bukkit.util.Vector;

import xuan.cat.xuancatapi.api.nbt.NBTCompound;

/**
 * What a loaded chunk and a chunk cache share: blocks, biomes, tile entities, heights and NBT.
 * Coordinates are local to the chunk.
 */
public interface ExtendChunkAbstract {

    /**
     * How far a chunk has been generated.
     */
    enum Status {
        /**
         * Listed from least generated, EMPTY, to fully generated, FULL.
         */
        EMPTY,
        STRUCTURE_STARTS,
        STRUCTURE_REFERENCES,
        BIOMES,
        NOISE,
        SURFACE,
        CARVERS,
        LIQUID_CARVERS,
        FEATURES,
        LIGHT,
        SPAWN,
        HEIGHTMAPS,
        FULL,
    }

    /**
     * The kinds of height map.
     */
    enum HeightMapType {
        /**
         * The _WG types are the ones used while the world is generated.
         */
        WORLD_SURFACE_WG,
        WORLD_SURFACE,
        OCEAN_FLOOR_WG,
        OCEAN_FLOOR,
        MOTION_BLOCKING,
        MOTION_BLOCKING_NO_LEAVES,
    }

    public World getWorld();

    public Chunk getChunk();

    public NBTCompound toNBT();

    /**
     * x and z run 0 to 15 within the chunk; y is the block height.
     */
    public BlockData getBlockData(int x, int y, int z);

    /**
     * applyPhysics as in Bukkit's Block.setBlockData: whether neighbouring blocks react to the
     * change.
     */
    public void setBlockData(int x, int y, int z, BlockData blockData, boolean applyPhysics);

    /**
     * Every block that is not air, keyed by its local position.
     */
    public Map<Vector, BlockData> getBlockDataMap();

    /**
     * Replaces every block of the target blocks and returns how many were replaced.
     */
    public int replaceAllMaterial(BlockData[] target, BlockData to, boolean applyPhysics);

    public Material getMaterial(int x, int y, int z);

    public void setMaterial(int x, int y, int z, Material material, boolean applyPhysics);

    /**
     * The two-argument forms take no height; the three-argument forms address the biome at a given
     * y.
     */
    public Biome getBiome(int x, int z);

    public Biome getBiome(int x, int y, int z);

    public void setBiome(int x, int z, Biome biome);

    public void setBiome(int x, int y, int z, Biome biome);

    /**
     * Returns null when no tile entity is there.
     */
    public NBTCompound getTileEntityNBT(int x, int y, int z);

    public void setTileEntityNBT(int x, int y, int z, NBTCompound nbt);

    public Map<Vector, NBTCompound> getTileEntityNBTMap();

    public void setTileEntityNBTMap(Map<Vector, NBTCompound> nbtMap);

    /**
     * x and z are local, 0 to 15; the answer depends on which height map is asked for.
     */
    public int getHighestY(HeightMapType heightMapType, int x, int z);

    /**
     * Chunk coordinates, not block coordinates.
     */
    public int getX();

    public int getZ();

    public ChunkSnapshot toSnapshot();

    /**
     * Like toSnapshot(), with the highest-block values taken from the given height map.
     */
    public ChunkSnapshot toSnapshot(HeightMapType heightMapType);

    public Status getStatus();

}
