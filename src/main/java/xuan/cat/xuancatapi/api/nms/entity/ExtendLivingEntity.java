package xuan.cat.xuancatapi.api.nms.entity;

import org.bukkit.Location;
import org.bukkit.entity.LivingEntity;
import org.bukkit.util.Vector;

/**
 * Server-side view of a living entity, adding the sleeping location.
 */
public interface ExtendLivingEntity extends ExtendEntity {

    @Override
    public LivingEntity getEntity();

    public void setSleepingLocation(Location location);

    public void setSleepingLocation(Vector vector);

    /**
     * Block coordinates. The Location and Vector overloads set the same bed position that
     * getSleepingLocation reads back.
     */
    public void setSleepingLocation(int blockX, int blockY, int blockZ);

    /**
     * Returns null when no bed position is set.
     */
    public Vector getSleepingLocation();

}
