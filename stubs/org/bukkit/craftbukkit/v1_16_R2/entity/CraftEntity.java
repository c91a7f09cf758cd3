// Stand-in for CraftBukkit.
package org.bukkit.craftbukkit.v1_16_R2.entity;

import net.minecraft.server.v1_16_R2.Entity;
import net.minecraft.server.v1_16_R2.EntityExperienceOrb;
import net.minecraft.server.v1_16_R2.EntityHanging;
import net.minecraft.server.v1_16_R2.EntityHuman;
import net.minecraft.server.v1_16_R2.EntityLiving;
import net.minecraft.server.v1_16_R2.EntityPainting;
import net.minecraft.server.v1_16_R2.EntityPlayer;
import net.minecraft.server.v1_16_R2.EntityPose;
import net.minecraft.server.v1_16_R2.IProjectile;
import net.minecraft.server.v1_16_R2.IRegistry;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_16_R2.CraftServer;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Pose;

public abstract class CraftEntity implements org.bukkit.entity.Entity {
    protected final CraftServer server;
    protected Entity entity;

    public CraftEntity(CraftServer server, Entity entity) {
        this.server = server;
        this.entity = entity;
    }

    public static CraftEntity getEntity(CraftServer server, Entity entity) {
        if (entity instanceof EntityPlayer)
            return new CraftPlayer(server, (EntityPlayer) entity);
        if (entity instanceof EntityHuman)
            return new CraftHumanEntity(server, (EntityHuman) entity);
        if (entity instanceof EntityLiving)
            return new CraftLivingEntity(server, (EntityLiving) entity);
        if (entity instanceof EntityPainting)
            return new CraftPainting(server, (EntityPainting) entity);
        if (entity instanceof EntityHanging)
            return new CraftHanging(server, (EntityHanging) entity);
        if (entity instanceof IProjectile)
            return new CraftProjectile(server, (IProjectile) entity) { };
        if (entity instanceof EntityExperienceOrb)
            return new CraftExperienceOrb(server, (EntityExperienceOrb) entity);
        // Here any other entity gets a plain wrapper, while CraftBukkit picks a specific wrapper
        // for each entity type and throws for unknown ones.
        return new CraftEntity(server, entity) { };
    }

    public Entity getHandle() { return entity; }

    @Override
    public int getEntityId() { return entity.getId(); }

    @Override
    public World getWorld() { return entity.world.getWorld(); }

    @Override
    public boolean isInvulnerable() { return entity.isInvulnerable(); }

    @Override
    public Location getLocation() { return new Location(entity.world.getWorld(), entity.locX(), entity.locY(), entity.locZ(), entity.yaw, entity.pitch); }

    @Override
    public EntityType getType() { return EntityType.fromName(IRegistry.ENTITY_TYPE.getKey(entity.getEntityType()).getKey()); }

    @Override
    public Pose getPose() { return entity.getPose() == EntityPose.CROUCHING ? Pose.SNEAKING : Pose.valueOf(entity.getPose().name()); }
}
