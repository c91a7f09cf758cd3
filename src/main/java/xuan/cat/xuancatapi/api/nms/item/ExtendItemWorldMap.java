package xuan.cat.xuancatapi.api.nms.item;

/**
 * Colours of the map item.
 */
public interface ExtendItemWorldMap {

    /**
     * colorIndex comes from ExtendBlockData.getMaterialMapColorIndex; the result is the RGB colour
     * as an int.
     */
    public int getRGBFromColorIndex(byte colorIndex);

}
