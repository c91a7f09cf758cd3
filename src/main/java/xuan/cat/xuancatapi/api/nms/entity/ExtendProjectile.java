package xuan.cat.xuancatapi.api.nms.entity;

import org.bukkit.util.Vector;

/**
 * Server-side view of a projectile.
 */
public interface ExtendProjectile extends ExtendEntity {

    /**
     * Sets the projectile's flight along vector, at speed, with spread.
     */
    public void setShoot(Vector vector, float speed, float spread);

}
