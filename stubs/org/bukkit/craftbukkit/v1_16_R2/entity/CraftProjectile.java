// Stand-in for CraftBukkit.
package org.bukkit.craftbukkit.v1_16_R2.entity;

import net.minecraft.server.v1_16_R2.IProjectile;

import org.bukkit.craftbukkit.v1_16_R2.CraftServer;
import org.bukkit.entity.Projectile;

public abstract class CraftProjectile extends CraftEntity implements Projectile {
    public CraftProjectile(CraftServer server, IProjectile entity) { super(server, entity); }
}
