/*
 * Extends the entity wrapper with sleeping-position access for living entities. The three
 * setSleepingLocation overloads funnel into the block-coordinate version, which asks the handle to
 * sleep at that block, and getSleepingLocation reads the handle's optional bed position back.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.nms.entity;

import net.minecraft.server.v1_16_R2.BlockPosition;
import net.minecraft.server.v1_16_R2.EntityLiving;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_16_R2.entity.CraftLivingEntity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.util.Vector;

import xuan.cat.xuancatapi.api.nms.entity.ExtendLivingEntity;

public class CodeExtendLivingEntity extends CodeExtendEntity implements ExtendLivingEntity {

	public CodeExtendLivingEntity(LivingEntity entity) {
		super(entity);
	}
	@Override
	public LivingEntity getEntity() {
		return (LivingEntity) entity.getBukkitEntity();
	}
	private EntityLiving getHandle() {
		return (EntityLiving) entity;
	}
	public static EntityLiving getHandle(LivingEntity entity) {
		return ((CraftLivingEntity) entity).getHandle();
	}

	@Override
	public void setSleepingLocation(Location location) {
		setSleepingLocation(location.toVector());
	}
	@Override
	public void setSleepingLocation(Vector vector) {
		// Coordinates are floored to block positions, so (10.7, 64.2, -3.5) becomes block (10, 64,
		// -4).
		setSleepingLocation(vector.getBlockX(), vector.getBlockY(), vector.getBlockZ());
	}
	@Override
	public void setSleepingLocation(int blockX, int blockY, int blockZ) {
		getHandle().entitySleep(new BlockPosition(blockX, blockY, blockZ));
	}

	@Override
	public Vector getSleepingLocation() {

		BlockPosition			position	= getHandle().getBedPosition().orElse(null);

		// An absent bed position returns null rather than a vector.
		return position != null ? new Vector(position.getX(), position.getY(), position.getZ()) : null;
	}
}
