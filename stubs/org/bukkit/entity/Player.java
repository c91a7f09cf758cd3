// Stand-in for the Bukkit API.
package org.bukkit.entity;

public interface Player extends HumanEntity {

    boolean isFlying();

    boolean getAllowFlight();

    float getFlySpeed();

    float getWalkSpeed();
}
