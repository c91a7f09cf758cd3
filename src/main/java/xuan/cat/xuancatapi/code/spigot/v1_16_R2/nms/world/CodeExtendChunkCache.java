/*
 * Wraps a detached ProtoChunk as a block cache of a world chunk, together with the WorldServer it
 * belongs to. The copy is built from an empty ProtoChunk at the same position. Copied into it are
 * the block sections, the chosen height maps, the biome storage, the chunk status, the light
 * engine reference and the block and sky light arrays. The cache can then be cloned again,
 * stripped of light, saved to NBT through ChunkRegionLoader, or reset to an empty chunk at the
 * same position.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.nms.world;

import net.minecraft.server.v1_16_R2.BiomeStorage;
import net.minecraft.server.v1_16_R2.ChunkConverter;
import net.minecraft.server.v1_16_R2.ChunkCoordIntPair;
import net.minecraft.server.v1_16_R2.ChunkRegionLoader;
import net.minecraft.server.v1_16_R2.ChunkSection;
import net.minecraft.server.v1_16_R2.EnumSkyBlock;
import net.minecraft.server.v1_16_R2.HeightMap;
import net.minecraft.server.v1_16_R2.IChunkAccess;
import net.minecraft.server.v1_16_R2.LightEngine;
import net.minecraft.server.v1_16_R2.NBTTagCompound;
import net.minecraft.server.v1_16_R2.NibbleArray;
import net.minecraft.server.v1_16_R2.ProtoChunk;
import net.minecraft.server.v1_16_R2.SectionPosition;
import net.minecraft.server.v1_16_R2.WorldServer;

import org.bukkit.Chunk;
import org.bukkit.World;

import xuan.cat.xuancatapi.api.nbt.NBTCompound;
import xuan.cat.xuancatapi.api.nms.world.ExtendChunkAbstract;
import xuan.cat.xuancatapi.api.nms.world.ExtendChunkCache;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.nbt.CodeNBTCompound;

/**
 * 区块缓存对象
 */
public class CodeExtendChunkCache extends CodeExtendChunkAbstract implements ExtendChunkCache {
    /**
     * Every HeightMapType value, so the constructors and clone() that take no type list copy all
     * height maps.
     */
    private static final ExtendChunkAbstract.HeightMapType[] DEFAULT_CLONE = ExtendChunkAbstract.HeightMapType.values();
    /** 区块 */
    private ProtoChunk protoChunk;
    /** 世界 */
    private final WorldServer worldServer;

    public CodeExtendChunkCache(final World world, final int chunkX, final int chunkZ) {
        worldServer = CodeExtendWorld.getHandle(world);
        // Starts from an empty proto chunk at the given chunk coordinates, with nothing copied
        // from the world.
        protoChunk = new ProtoChunk(new ChunkCoordIntPair(chunkX, chunkZ), ChunkConverter.a);
    }

    /**
     * 从现有的区块构建缓存区块
     *
     * @param chunk 区块
     */
    public CodeExtendChunkCache(final Chunk chunk) {
        this(chunk, DEFAULT_CLONE);
    }

    /**
     * 从现有的区块构建缓存区块
     *
     * @param chunk          区块
     * @param heightMapTypes 指定生成类型, 会将这些类型的高度图复制进缓存里面
     */
    public CodeExtendChunkCache(final Chunk chunk, final ExtendChunkAbstract.HeightMapType[] heightMapTypes) {
        worldServer = CodeExtendWorld.getHandle(chunk.getWorld());
        // Copies the live chunk's contents instead of keeping a reference to it, so changes to the
        // cache never reach the world chunk.
        protoChunk = clone(CodeExtendChunk.getHandle(chunk), new ChunkCoordIntPair(chunk.getX(), chunk.getZ()), heightMapTypes);
    }

    /**
     * 从现有的区块构建缓存区块
     *
     * @param worldServer 世界
     * @param protoChunk  区块
     */
    public CodeExtendChunkCache(final WorldServer worldServer, final ProtoChunk protoChunk) {
        // Stores the given proto chunk by reference without copying, so the caller and this cache
        // share one chunk object.
        this.protoChunk = protoChunk;
        this.worldServer = worldServer;
    }


    @Override
    public ProtoChunk getChunkAccess() {
        return protoChunk;
    }

    @Override
    public WorldServer getWorldServer() {
        return worldServer;
    }

    /**
     * 拷贝一份 IChunkAccess
     *
     * @param old            旧区块
     * @param pos            区块位置
     * @param heightMapTypes 指定生成类型, 会将这些类型的高度图复制进缓存里面
     * @return 缓存对象
     */
    public static ProtoChunk clone(final IChunkAccess old, final ChunkCoordIntPair pos, final ExtendChunkAbstract.HeightMapType[] heightMapTypes) {
        // 新区块, 接受新的内容数据
        final ProtoChunk clone = new ProtoChunk(pos, ChunkConverter.a);

        // 方块
        final ChunkSection[] oldSections = old.getSections();
        final ChunkSection[] cloneSections = clone.getSections();
        // Each section is copied by writing its palette and block states into a scratch NBT
        // compound, then reading them back into a new section.
        for (int i = 0; i < oldSections.length; i++) {
            final NBTTagCompound nbt = new NBTTagCompound();
            // Null sections and sections identical to the Chunk.a constant are shared by reference
            // rather than rebuilt.
            if (oldSections[i] == null || oldSections[i] == net.minecraft.server.v1_16_R2.Chunk.a) {
                // 区块为空
                cloneSections[i] = oldSections[i];
            } else {
                oldSections[i].getBlocks().a(nbt, "Palette", "BlockStates");
                // The section index shifted left by 4 is passed to the constructor, so index 3
                // gives 48, which matches 16 blocks per section.
                cloneSections[i] = new ChunkSection(i << 4);
                // List type 10 is the NBT compound tag type, which is the type of the palette
                // entries written above.
                cloneSections[i].getBlocks().a(nbt.getList("Palette", 10), nbt.getLongArray("BlockStates"));
                // Block counts are recalculated because the palette load fills the new section's
                // block storage directly.
                cloneSections[i].recalcBlockCounts();
            }
        }

        // 地图高度
        for (ExtendChunkAbstract.HeightMapType heightMapType : heightMapTypes) {
            // The requested types are mapped through getHeightMapTypeNMS. An empty type array
            // copies no height maps.
            final HeightMap.Type nmsType = getHeightMapTypeNMS(heightMapType);
            final HeightMap oldHeightMap = old.a(nmsType);
            final HeightMap cloneHeightMap = clone.a(nmsType);
            cloneHeightMap.a(oldHeightMap.a());
        }

        // 生物群系数据设置
        if (old.getBiomeIndex() != null) {
            // 获取旧区块的生物群系
            final BiomeStorage oldBiomeStorage = old.getBiomeIndex();
            // A proto chunk has no world, and no manager is needed: every id is in the registry.
            clone.a(new BiomeStorage(oldBiomeStorage.g, old.getPos(),
                    old instanceof net.minecraft.server.v1_16_R2.Chunk ? ((net.minecraft.server.v1_16_R2.Chunk) old).world.getChunkProvider().getChunkGenerator().getWorldChunkManager() : null, oldBiomeStorage.a()));
        }

        // 生成类型标记
        clone.a(old.getChunkStatus());

        // 光照引擎
        if (old instanceof ProtoChunk) {
            // Passes the old chunk's e() result, a LightEngine, to clone.a. Chunks that are
            // neither ProtoChunk nor Chunk pass nothing here.
            clone.a(((ProtoChunk) old).e());
        } else if (old instanceof net.minecraft.server.v1_16_R2.Chunk) {
            clone.a(((net.minecraft.server.v1_16_R2.Chunk) old).e());
        }

        // 光照数据克隆
        LightEngine oldLightEngine = null;
        if (old instanceof net.minecraft.server.v1_16_R2.Chunk) {
            oldLightEngine = ((net.minecraft.server.v1_16_R2.Chunk) old).e();
        } else if (old instanceof ProtoChunk) {
            oldLightEngine = ((ProtoChunk) old).e();
        }
        final LightEngine cloneLightEngine = clone.e();

        // Light is copied only when both the old chunk and the clone yield a light engine.
        if (oldLightEngine != null && cloneLightEngine != null) {
            // 遍历还原光照数据
            for (int chunkY = -1; chunkY < 17; chunkY++) {
                // Eighteen section positions from -1 to 16 are read, one below and one above the
                // sixteen block sections.
                final NibbleArray oldNibbleArrayBlock = oldLightEngine.a(EnumSkyBlock.BLOCK).a(SectionPosition.a(pos, chunkY));
                final NibbleArray oldNibbleArraySky = oldLightEngine.a(EnumSkyBlock.SKY).a(SectionPosition.a(pos, chunkY));
                // Arrays that are null, or for which c() reports true, are skipped. Kept arrays
                // are rebuilt from a cloned byte array so the copy does not share the old bytes.
                if (oldNibbleArrayBlock != null && !oldNibbleArrayBlock.c()) {
                    cloneLightEngine.a(EnumSkyBlock.BLOCK, SectionPosition.a(pos, chunkY), new NibbleArray(oldNibbleArrayBlock.asBytes().clone()), true);
                }
                if (oldNibbleArraySky != null && !oldNibbleArraySky.c()) {
                    cloneLightEngine.a(EnumSkyBlock.SKY, SectionPosition.a(pos, chunkY), new NibbleArray(oldNibbleArraySky.asBytes().clone()), true);
                }
            }
        }

        return clone;
    }

    @Override
    public ExtendChunkCache clone() {
        return clone(DEFAULT_CLONE);
    }

    public ExtendChunkCache clone(final ExtendChunkAbstract.HeightMapType[] heightMapTypes) {
        // The new cache shares this cache's WorldServer but gets its own copied proto chunk.
        return new CodeExtendChunkCache(worldServer, clone(protoChunk, protoChunk.getPos(), heightMapTypes));
    }

    /**
     * 抹除光照数据
     */
    @Override
    public void removeLight() {
        LightEngine lightEngine = protoChunk.e();
        if (lightEngine != null) {
            // 该方法可以抹除区块内部的所有光源
            lightEngine.b(protoChunk.getPos(), false);
            // The cast picks the LightEngine overload of a, because a bare null would be ambiguous
            // between the overloads.
            protoChunk.a((LightEngine) null);
        }
    }

    @Override
    public int getX() {
        return protoChunk.getPos().x;
    }

    @Override
    public int getZ() {
        return protoChunk.getPos().z;
    }

    @Override
    public NBTCompound toNBT() {
        // Serializes the proto chunk in the world's chunk save format, using this cache's world.
        return new CodeNBTCompound(ChunkRegionLoader.saveChunk(worldServer, protoChunk));
    }

    @Override
    public void remove() {
        // 只需一句代码清除全部数据
        protoChunk = new ProtoChunk(protoChunk.getPos(), ChunkConverter.a);
    }
}
