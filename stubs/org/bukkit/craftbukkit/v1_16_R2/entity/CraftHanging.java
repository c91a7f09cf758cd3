// Stand-in for CraftBukkit.
package org.bukkit.craftbukkit.v1_16_R2.entity;

import net.minecraft.server.v1_16_R2.EntityHanging;

import org.bukkit.craftbukkit.v1_16_R2.CraftServer;
import org.bukkit.entity.Hanging;

public class CraftHanging extends CraftEntity implements Hanging {
    public CraftHanging(CraftServer server, EntityHanging entity) { super(server, entity); }
}
