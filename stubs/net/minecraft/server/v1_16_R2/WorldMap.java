// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

import org.bukkit.craftbukkit.v1_16_R2.map.CraftMapView;

public class WorldMap {
    private final String id;
    public ResourceKey<World> map;
    public final CraftMapView mapView = new CraftMapView(this);

    public WorldMap(String id) { this.id = id; }

    public String getId() { return id; }
}
