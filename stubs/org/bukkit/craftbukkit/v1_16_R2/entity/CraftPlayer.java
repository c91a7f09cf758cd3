// Stand-in for CraftBukkit.
package org.bukkit.craftbukkit.v1_16_R2.entity;

import net.minecraft.server.v1_16_R2.EntityPlayer;

import org.bukkit.craftbukkit.v1_16_R2.CraftServer;
import org.bukkit.entity.Player;

public class CraftPlayer extends CraftHumanEntity implements Player {
    private long firstPlayed = 0;

    public CraftPlayer(CraftServer server, EntityPlayer entity) { super(server, entity); }

    @Override
    public EntityPlayer getHandle() { return (EntityPlayer) entity; }

    public long getFirstPlayed() { return firstPlayed; }

    public void setFirstPlayed(long firstPlayed) { this.firstPlayed = firstPlayed; }
}
