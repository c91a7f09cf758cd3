// Stand-in for the game server: the loaded chunks, and chunk NBT files, one a chunk.
package net.minecraft.server.v1_16_R2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;

public class PlayerChunkMap {
    private final WorldServer world;
    private final File folder;
    final Map<Long, PlayerChunk> visibleChunks = new HashMap<>();

    public PlayerChunkMap(WorldServer world, File folder) {
        this.world = world;
        this.folder = folder;
    }

    private PlayerChunk getVisibleChunk(long key) { return visibleChunks.get(key); }

    private File file(ChunkCoordIntPair pos) { return new File(folder, "c." + pos.x + "." + pos.z + ".dat"); }

    private NBTTagCompound readChunkData(ChunkCoordIntPair pos) throws IOException {
        File file = file(pos);
        return file.isFile() ? NBTCompressedStreamTools.a(new FileInputStream(file)) : null;
    }

    NBTTagCompound read(ChunkCoordIntPair pos) {
        try {
            return readChunkData(pos);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Throws on a write error; the game server's saveChunk logs the error and returns false
     * instead.
     */
    public boolean saveChunk(IChunkAccess chunk) {
        try {
            folder.mkdirs();
            NBTCompressedStreamTools.a(ChunkRegionLoader.saveChunk(world, chunk), new FileOutputStream(file(chunk.getPos())));
            return true;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
