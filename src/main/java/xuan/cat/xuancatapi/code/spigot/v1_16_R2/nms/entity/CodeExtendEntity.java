/*
 * Wraps a Bukkit entity around its server-side handle so callers can change state the Bukkit API
 * does not expose, such as network id, UUID, pose and tracked metadata. The constructor resolves
 * the handle once, and every method then works on that stored handle; subclasses cast the same
 * handle to narrower server types. A static initializer looks up the pose data-watcher key by
 * reflection once per class load, and setPose checks that key before using it.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.nms.entity;

import java.lang.reflect.Field;
import java.util.List;
import java.util.UUID;

import net.minecraft.server.v1_16_R2.DataWatcher;
import net.minecraft.server.v1_16_R2.DataWatcherObject;
import net.minecraft.server.v1_16_R2.Entity;
import net.minecraft.server.v1_16_R2.EntityArrow;
import net.minecraft.server.v1_16_R2.EntityPose;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_16_R2.entity.CraftEntity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Pose;

import xuan.cat.xuancatapi.api.nms.entity.ExtendEntity;

public class CodeExtendEntity implements ExtendEntity {

	/**
	 * Server-side handle resolved at construction; subclasses cast it to their own server type, so
	 * a wrapper has to be built from a matching Bukkit entity.
	 */
	protected final Entity entity;
	@SuppressWarnings("unchecked")
	private static Field fieldDataWatcherObjectPose	= null;
	static {
		// Runs once when the class loads; on failure the trace is printed, the field stays null
		// and setPose then does nothing.
		try {
			fieldDataWatcherObjectPose	= Entity.class.getDeclaredField("POSE");
			fieldDataWatcherObjectPose.setAccessible(true);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	public CodeExtendEntity(org.bukkit.entity.Entity entity) {
		this.entity	= getHandle(entity);
	}
	@Override
	public org.bukkit.entity.Entity getEntity() {
		return entity.getBukkitEntity();
	}
	public static Entity getHandle(org.bukkit.entity.Entity entity) {
		// Throws ClassCastException for any Bukkit entity that is not a CraftEntity.
		return ((CraftEntity) entity).getHandle();
	}
	@Override
	public void setOnGround(boolean onGround) {
		// Arrows keep their own inGround flag, so that field is written instead of the generic
		// on-ground state.
		if (entity instanceof EntityArrow) {
			((EntityArrow) entity).inGround	= onGround;
		} else {
			entity.setOnGround(onGround);
		}
	}
	@Override
	public void setLocation(Location location) {
		// Only position and rotation are taken; the location's world is ignored.
		setLocation(location.getX(), location.getY(), location.getZ(), location.getYaw(), location.getPitch());
	}
	@Override
	public void setLocation(double x, double y, double z, float yaw, float pitch) {
		entity.setPositionRotation(x, y, z, yaw, pitch);
	}

	@Override
	public int getId() {
		return entity.getId();
	}
	@Override
	public void setId(int id) {
		entity.e(id);
	}

	@Override
	public UUID getUUID() {
		return entity.getUniqueID();
	}
	@Override
	public void setUUID(UUID uuid) {
		entity.a_(uuid);
	}

	@Override
	public void copyMetadata(org.bukkit.entity.Entity entity) {

		Entity	reference			= getHandle(entity);
		DataWatcher	referenceWatcher	= reference.getDataWatcher();

		// Each item is copied into this entity's watcher with set, keyed by the item's watcher
		// object, so values under the same keys are overwritten; a null list copies nothing.
		List<DataWatcher.Item<?>>	itemList	= referenceWatcher.c();

		DataWatcher	entityWatcher		= this.entity.getDataWatcher();
		if (itemList != null) {
			for (DataWatcher.Item<?> item : itemList) {
				entityWatcher.set((DataWatcherObject<Object>) item.a(), item.b());
			}
		}
	}

	@Override
	public boolean isInvisible() {
		return entity.isInvisible();
	}
	@Override
	public void setInvisible(boolean value) {
		entity.setInvisible(value);
	}

	@Override
	public void setPose(Pose pose) {
		if (fieldDataWatcherObjectPose == null)
			return;
		// A null pose makes the switch throw; that and any reflection failure are printed and
		// swallowed.
		try {
			// The key is read from this entity's POSE field; each listed Bukkit pose maps to the
			// server pose of the same name, except SNEAKING, which becomes CROUCHING.
			DataWatcherObject<EntityPose> dataWatcherObject	= (DataWatcherObject<EntityPose>) fieldDataWatcherObjectPose.get(entity);
			switch (pose) {
				case SPIN_ATTACK:
					entity.getDataWatcher().set(dataWatcherObject, EntityPose.SPIN_ATTACK);
					break;
				case STANDING:
					entity.getDataWatcher().set(dataWatcherObject, EntityPose.STANDING);
					break;
				case SLEEPING:
					entity.getDataWatcher().set(dataWatcherObject, EntityPose.SLEEPING);
					break;
				case DYING:
					entity.getDataWatcher().set(dataWatcherObject, EntityPose.DYING);
					break;
				case SNEAKING:
					entity.getDataWatcher().set(dataWatcherObject, EntityPose.CROUCHING);
					break;
				case SWIMMING:
					entity.getDataWatcher().set(dataWatcherObject, EntityPose.SWIMMING);
					break;
				case FALL_FLYING:
					entity.getDataWatcher().set(dataWatcherObject, EntityPose.FALL_FLYING);
					break;
				// Poses without a case leave the watched pose unchanged.
				default:
					break;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	@Override
	public EntityType getType() {
		// Goes through getEntity, so the type comes from the handle's current Bukkit view.
		return getEntity().getType();
	}
}
