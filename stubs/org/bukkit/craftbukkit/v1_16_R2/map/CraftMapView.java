// Stand-in for CraftBukkit.
package org.bukkit.craftbukkit.v1_16_R2.map;

import net.minecraft.server.v1_16_R2.WorldMap;

import org.bukkit.map.MapView;

public final class CraftMapView implements MapView {
    private final WorldMap worldMap;

    public CraftMapView(WorldMap worldMap) { this.worldMap = worldMap; }
}
