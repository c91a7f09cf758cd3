// Stand-in for CraftBukkit.
package org.bukkit.craftbukkit.v1_16_R2.entity;

import net.minecraft.server.v1_16_R2.EntityPainting;

import org.bukkit.craftbukkit.v1_16_R2.CraftServer;
import org.bukkit.entity.Painting;

public class CraftPainting extends CraftHanging implements Painting {
    public CraftPainting(CraftServer server, EntityPainting entity) { super(server, entity); }

    @Override
    public EntityPainting getHandle() { return (EntityPainting) entity; }
}
