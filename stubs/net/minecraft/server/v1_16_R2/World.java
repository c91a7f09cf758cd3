// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

import org.bukkit.craftbukkit.v1_16_R2.CraftWorld;

public abstract class World implements IBlockAccess {
    public abstract CraftWorld getWorld();
}
