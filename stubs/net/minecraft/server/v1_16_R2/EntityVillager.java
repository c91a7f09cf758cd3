// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class EntityVillager extends EntityLiving {
    public EntityVillager(EntityTypes<?> type, World world) { super(type, world); }
}
