// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class EntityEnderman extends EntityLiving {
    public EntityEnderman(EntityTypes<?> type, World world) { super(type, world); }
}
