package xuan.cat.xuancatapi.api.nms.item;

/**
 * The tabs of the creative inventory.
 */
public enum CreativeModeTabType {

    /**
     * Reordering these constants changes their ordinals.
     */
    BUILDING_BLOCKS,

    DECORATIONS,

    REDSTONE,

    TRANSPORTATION,

    MISC,

    SEARCH,

    FOOD,

    TOOLS,

    COMBAT,

    BREWING,

    HOTBAR,

    INVENTORY,

}
