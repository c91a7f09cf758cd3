package xuan.cat.xuancatapi.api.nms.world;

import java.util.Queue;
import java.util.UUID;

import org.bukkit.Chunk;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

import xuan.cat.xuancatapi.api.nbt.NBTCompound;

/**
 * Server-side view of a world: chunks, entities and virtual entities.
 */
public interface ExtendWorld {

    /**
     * A chunk cache read from NBT and the queue that comes with it.
     */
    class ChunkCacheFromNBT {
        /**
         * The queue comes back with the cache; the caller decides when to run its tasks.
         */
        private final ExtendChunkCache chunkCache;
        private final Queue<Runnable>  queue;

        /**
         * Neither argument is copied or checked; the getters return them as given.
         */
        public ChunkCacheFromNBT(ExtendChunkCache chunkCache, Queue<Runnable> queue) {
            this.chunkCache = chunkCache;
            this.queue = queue;
        }

        public ExtendChunkCache getChunkCache() {
            return chunkCache;
        }

        public Queue<Runnable> getQueue() {
            return queue;
        }
    }

    /**
     * Installs the player data storage that fires the player data events, once for the server.
     */
    public void replaceWorldNBTStorage();

    /**
     * Chunk coordinates, not block coordinates; returns null when the chunk is not there and
     * canLoad is false.
     */
    public Chunk getChunk(ExtendChunkAbstract.Status status, int chunkX, int chunkZ, boolean canLoad);

    /**
     * Chunk coordinates, as for getChunk.
     */
    public Chunk getChunkFromMemoryCache(int chunkX, int chunkZ);

    public NBTCompound getChunkNBTFromDisk(int chunkX, int chunkZ);

    /**
     * chunkX and chunkZ place the cache; nbt is the chunk data, such as getChunkNBTFromDisk
     * returns.
     */
    public ChunkCacheFromNBT getChunkCacheFromNBT(int chunkX, int chunkZ, NBTCompound nbt);

    /**
     * id is the entity's numeric id in this world, not its UUID.
     */
    public Entity getEntity(int id);

    /**
     * Virtual entities are built for this world but not added to it; see {@link #joinEntity(Entity)}.
     */
    public <T extends Entity> T spawnVirtualEntity(Class<T> type);

    public <T extends Entity> T spawnVirtualEntity(Class<T> type, String name);

    /**
     * The shorter forms leave uuid and name to the implementation.
     */
    public <T extends Entity> T spawnVirtualEntity(Class<T> type, UUID uuid, String name);

    public Entity spawnVirtualEntity(EntityType type);

    public Entity spawnVirtualEntity(EntityType type, String name);

    public Entity spawnVirtualEntity(EntityType type, UUID uuid, String name);

    /**
     * Adds an entity, such as one from spawnVirtualEntity, to this world.
     */
    public void joinEntity(Entity entity);

}
