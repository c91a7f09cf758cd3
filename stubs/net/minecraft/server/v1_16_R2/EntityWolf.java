// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class EntityWolf extends EntityLiving {
    public EntityWolf(EntityTypes<?> type, World world) { super(type, world); }
}
