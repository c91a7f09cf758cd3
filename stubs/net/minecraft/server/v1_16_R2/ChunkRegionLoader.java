// Stand-in for the game server: a chunk's sections, biomes, tile entities and status as NBT.
package net.minecraft.server.v1_16_R2;

import java.util.Map;

public class ChunkRegionLoader {
    /**
     * The structure and village arguments are unused here, and a chunk of any status comes back as
     * a ProtoChunk, while the game wraps a full chunk in a ProtoChunkExtension.
     */
    public static ProtoChunk loadChunk(WorldServer world, DefinedStructureManager structures, VillagePlace places, ChunkCoordIntPair pos, NBTTagCompound nbt) {
        NBTTagCompound level = nbt.getCompound("Level");
        ProtoChunk chunk = new ProtoChunk(pos, ChunkConverter.a);
        chunk.a(new BiomeStorage(world.getMinecraftServer().getCustomRegistry().b(IRegistry.ay), pos, world.getChunkProvider().getChunkGenerator().getWorldChunkManager(), level.getIntArray("Biomes")));
        for (NBTBase entry : level.getList("Sections", 10)) {
            NBTTagCompound section = (NBTTagCompound) entry;
            int y = section.getByte("Y");
            chunk.getSections()[y] = new ChunkSection(y << 4);
            chunk.getSections()[y].getBlocks().a(section.getList("Palette", 10), section.getLongArray("BlockStates"));
            chunk.getSections()[y].recalcBlockCounts();
        }
        for (NBTBase entry : level.getList("TileEntities", 10)) {
            TileEntity tileEntity = TileEntity.create(null, (NBTTagCompound) entry);
            chunk.x().put(tileEntity.getPosition(), tileEntity);
        }
        chunk.a(ChunkStatus.a(level.getString("Status")));
        return chunk;
    }

    /**
     * Writes only position, status, sections, biomes and tile entities here, while the game also
     * saves light, heightmaps, entities, structures and ticks.
     */
    public static NBTTagCompound saveChunk(WorldServer world, IChunkAccess chunk) {
        NBTTagCompound nbt = new NBTTagCompound(), level = new NBTTagCompound();
        nbt.setInt("DataVersion", 2578);
        nbt.set("Level", level);
        level.setInt("xPos", chunk.getPos().x);
        level.setInt("zPos", chunk.getPos().z);
        level.setString("Status", chunk.getChunkStatus().d());
        NBTTagList sections = new NBTTagList(), tileEntities = new NBTTagList();
        for (ChunkSection chunkSection : chunk.getSections()) {
            if (chunkSection == null)
                continue;
            NBTTagCompound section = new NBTTagCompound();
            section.setByte("Y", (byte) (chunkSection.getYPosition() >> 4));
            chunkSection.getBlocks().a(section, "Palette", "BlockStates");
            sections.add(section);
        }
        level.set("Sections", sections);
        if (chunk.getBiomeIndex() != null)
            level.setIntArray("Biomes", chunk.getBiomeIndex().a());
        Map<BlockPosition, TileEntity> map = chunk instanceof Chunk ? ((Chunk) chunk).tileEntities : ((ProtoChunk) chunk).x();
        for (TileEntity tileEntity : map.values())
            tileEntities.add(tileEntity.save(new NBTTagCompound()));
        level.set("TileEntities", tileEntities);
        return nbt;
    }
}
