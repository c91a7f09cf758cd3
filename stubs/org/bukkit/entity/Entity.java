// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public interface Entity {

    int getEntityId();

    World getWorld();

    boolean isInvulnerable();

    Location getLocation();

    EntityType getType();

    Pose getPose();
}
