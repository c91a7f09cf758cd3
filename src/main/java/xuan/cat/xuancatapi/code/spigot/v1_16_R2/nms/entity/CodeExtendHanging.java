/*
 * Wraps a hanging entity and sets its facing on the server-side handle, reusing the handle the
 * parent constructor stores.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.nms.entity;

import net.minecraft.server.v1_16_R2.EntityHanging;
import net.minecraft.server.v1_16_R2.EnumDirection;

import org.bukkit.block.BlockFace;
import org.bukkit.entity.Hanging;

import xuan.cat.xuancatapi.api.nms.entity.ExtendHanging;

public class CodeExtendHanging extends CodeExtendEntity implements ExtendHanging {

	public CodeExtendHanging(Hanging entity) {
		super(entity);
	}
	public EntityHanging getHandle() {
		return (EntityHanging) entity;
	}

	@Override
	public void setFacingDirection(BlockFace blockFace) {

		EntityHanging	hanging	= getHandle();

		// Only WEST, NORTH and EAST are mapped directly; every other face, including UP and DOWN,
		// falls through to SOUTH.
		switch (blockFace) {
			case WEST:
				hanging.setDirection(EnumDirection.WEST);
				break;
			case NORTH:
				hanging.setDirection(EnumDirection.NORTH);
				break;
			case EAST:
				hanging.setDirection(EnumDirection.EAST);
				break;
			default:
				hanging.setDirection(EnumDirection.SOUTH);
				break;
		}
	}
}
