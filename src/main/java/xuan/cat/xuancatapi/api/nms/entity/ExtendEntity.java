package xuan.cat.xuancatapi.api.nms.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Pose;

/**
 * Server-side view of an entity: id, UUID, position, flags and watched metadata.
 */
public interface ExtendEntity {

    public Entity getEntity();

    public void setOnGround(boolean onGround);

    public void setLocation(Location location);

    public void setLocation(double x, double y, double z, float yaw, float pitch);

    /**
     * The numeric id is what packets refer to an entity by; the UUID set by setUUID is a separate
     * identity.
     */
    public int getId();

    /**
     * Changing the id does not change the UUID, and the reverse also holds.
     */
    public void setId(int id);

    public UUID getUUID();

    public void setUUID(UUID uuid);

    /**
     * Copies every watched value of the given entity onto this one.
     */
    public void copyMetadata(Entity entity);

    public boolean isInvisible();

    public void setInvisible(boolean value);

    public void setPose(Pose pose);

    public EntityType getType();

}
