/*
 * Wraps a projectile and launches it by passing a direction vector, speed and spread to the
 * server-side projectile's shoot method.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.nms.entity;

import net.minecraft.server.v1_16_R2.IProjectile;

import org.bukkit.entity.Projectile;
import org.bukkit.util.Vector;

import xuan.cat.xuancatapi.api.nms.entity.ExtendProjectile;

public class CodeExtendProjectile extends CodeExtendEntity implements ExtendProjectile {

	public CodeExtendProjectile(Projectile projectile) {
		super(projectile);
	}
	public IProjectile getHandle() {
		return (IProjectile) entity;
	}

	@Override
	public void setShoot(Vector vector, float speed, float spread) {
		// Only the vector's three components are taken; speed and spread are forwarded unchanged.
		getHandle().shoot(vector.getX(), vector.getY(), vector.getZ(), speed, spread);
	}
}
