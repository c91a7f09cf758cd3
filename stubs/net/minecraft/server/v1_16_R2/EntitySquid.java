// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class EntitySquid extends EntityLiving {
    public EntitySquid(EntityTypes<?> type, World world) { super(type, world); }
}
