// Stand-in for the game server: what chunks and proto chunks share.
package net.minecraft.server.v1_16_R2;

public interface IChunkAccess {
    ChunkSection[] getSections();

    BiomeStorage getBiomeIndex();

    ChunkCoordIntPair getPos();

    ChunkStatus getChunkStatus();

    HeightMap a(HeightMap.Type type);

    default IBlockData setType(BlockPosition pos, IBlockData data, boolean moved) {
        int index = pos.getY() >> 4;
        ChunkSection[] sections = getSections();
        if (index < 0 || index >= sections.length)
            return null;
        if (sections[index] == null)
            sections[index] = new ChunkSection(index << 4);
        return sections[index].setType(pos.getX() & 15, pos.getY() & 15, pos.getZ() & 15, data);
    }

    // One above the highest block that is not air
    default int getHighestBlock(HeightMap.Type type, int x, int z) {
        // The heightmap type is ignored, unlike the game, which reads that heightmap.
        ChunkSection[] sections = getSections();
        for (int y = sections.length * 16 - 1; y >= 0; y--)
            if (sections[y >> 4] != null && !sections[y >> 4].getType(x & 15, y & 15, z & 15).isAir())
                return y + 1;
        return 0;
    }
}
