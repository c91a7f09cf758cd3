// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class EntityPillager extends EntityLiving {
    public EntityPillager(EntityTypes<?> type, World world) { super(type, world); }
}
