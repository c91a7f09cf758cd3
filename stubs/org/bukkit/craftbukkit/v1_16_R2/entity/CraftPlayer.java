// Stand-in for CraftBukkit.
package org.bukkit.craftbukkit.v1_16_R2.entity;

import net.minecraft.server.v1_16_R2.EntityPlayer;

import org.bukkit.GameMode;
import org.bukkit.craftbukkit.v1_16_R2.CraftServer;
import org.bukkit.entity.Player;

public class CraftPlayer extends CraftHumanEntity implements Player {
    private long firstPlayed = 0;

    public CraftPlayer(CraftServer server, EntityPlayer entity) { super(server, entity); }

    @Override
    public EntityPlayer getHandle() { return (EntityPlayer) entity; }

    @Override
    public GameMode getGameMode() {
        for (GameMode mode : GameMode.values())
            if (mode.getValue() == getHandle().playerInteractManager.getGameMode().getId())
                return mode;
        return GameMode.SURVIVAL;
    }

    @Override
    public boolean isFlying() { return getHandle().abilities.isFlying; }

    @Override
    public boolean getAllowFlight() { return getHandle().abilities.canFly; }

    @Override
    public float getFlySpeed() { return getHandle().abilities.flySpeed * 2; }

    @Override
    public float getWalkSpeed() { return getHandle().abilities.walkSpeed * 2; }

    public long getFirstPlayed() { return firstPlayed; }

    public void setFirstPlayed(long firstPlayed) { this.firstPlayed = firstPlayed; }
}
