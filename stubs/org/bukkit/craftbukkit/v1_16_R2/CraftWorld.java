// Stand-in for CraftBukkit.
package org.bukkit.craftbukkit.v1_16_R2;

import net.minecraft.server.v1_16_R2.WorldServer;

import org.bukkit.World;

public class CraftWorld implements World {
    private final WorldServer world;
    private final String name;

    public CraftWorld(WorldServer world, String name) {
        this.world = world;
        this.name = name;
    }

    public WorldServer getHandle() { return world; }

    @Override
    public String getName() { return name; }

    /**
     * This is always 0 here, while CraftBukkit gives the world's full time.
     */
    @Override
    public long getFullTime() { return 0; }
}
