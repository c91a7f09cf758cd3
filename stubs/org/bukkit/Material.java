// Stand-in for the Bukkit API.
package org.bukkit;

public enum Material {
    AIR,
    CAVE_AIR,
    VOID_AIR;
}
