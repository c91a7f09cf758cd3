// Stand-in for CraftBukkit.
package org.bukkit.craftbukkit.v1_16_R2.entity;

import net.minecraft.server.v1_16_R2.EntityHuman;

import org.bukkit.GameMode;
import org.bukkit.craftbukkit.v1_16_R2.CraftServer;
import org.bukkit.entity.HumanEntity;

public class CraftHumanEntity extends CraftLivingEntity implements HumanEntity {
    public CraftHumanEntity(CraftServer server, EntityHuman entity) { super(server, entity); }

    @Override
    public EntityHuman getHandle() { return (EntityHuman) entity; }

    @Override
    public GameMode getGameMode() { return GameMode.SURVIVAL; }
}
