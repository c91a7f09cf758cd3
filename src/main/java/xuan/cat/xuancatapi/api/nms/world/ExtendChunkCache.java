package xuan.cat.xuancatapi.api.nms.world;

/**
 * A chunk held apart from the world; changes to it do not reach the world.
 */
public interface ExtendChunkCache extends ExtendChunkAbstract {

    public ExtendChunkCache clone();

    /**
     * Clears the light data held by this cache.
     */
    public void removeLight();

    /**
     * Clears all the cache's content.
     */
    public void remove();

}
