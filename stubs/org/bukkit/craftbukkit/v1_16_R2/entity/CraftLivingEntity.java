// Stand-in for CraftBukkit.
package org.bukkit.craftbukkit.v1_16_R2.entity;

import net.minecraft.server.v1_16_R2.EntityLiving;

import org.bukkit.craftbukkit.v1_16_R2.CraftServer;
import org.bukkit.entity.LivingEntity;

public class CraftLivingEntity extends CraftEntity implements LivingEntity {
    public CraftLivingEntity(CraftServer server, EntityLiving entity) { super(server, entity); }

    @Override
    public EntityLiving getHandle() { return (EntityLiving) entity; }
}
