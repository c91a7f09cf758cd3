package xuan.cat.xuancatapi.api.nms.world;

import org.bukkit.entity.Entity;

/**
 * A chunk loaded in a world.
 */
public interface ExtendChunk extends ExtendChunkAbstract {

    /**
     * Copies the chunk, with all its height maps, into a cache that is not tied to the world.
     */
    public ExtendChunkCache toCache();

    /**
     * Like toCache(), but copies only the given height map types.
     */
    public ExtendChunkCache toCache(HeightMapType[] heightMapTypes);

    public Entity[] getEntities();

    public void addEntity(Entity entity);

    public void removeEntity(Entity entity);

}
