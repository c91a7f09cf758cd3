// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class EntityZombieHusk extends EntityLiving {
    public EntityZombieHusk(EntityTypes<?> type, World world) { super(type, world); }
}
