package xuan.cat.xuancatapi.api.nms.entity;

import org.bukkit.block.BlockFace;

/**
 * Server-side view of a hanging entity.
 */
public interface ExtendHanging extends ExtendEntity {

    /**
     * WEST, NORTH and EAST are kept; any other face turns it SOUTH.
     */
    public void setFacingDirection(BlockFace blockFace);

}
