package xuan.cat.xuancatapi.api.nms.world;

/**
 * Server-side view of a block state.
 */
public interface ExtendBlockData {

    /**
     * The index into the map colour table, see {@link xuan.cat.xuancatapi.api.nms.item.ExtendItemWorldMap}.
     */
    public byte getMaterialMapColorIndex();

    /**
     * Whether this block state carries a fluid.
     */
    public boolean hasFluid();

}
