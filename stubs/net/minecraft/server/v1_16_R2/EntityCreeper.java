// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class EntityCreeper extends EntityLiving {
    public EntityCreeper(EntityTypes<?> type, World world) { super(type, world); }
}
