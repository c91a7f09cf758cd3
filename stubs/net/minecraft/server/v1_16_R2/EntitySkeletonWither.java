// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class EntitySkeletonWither extends EntityLiving {
    public EntitySkeletonWither(EntityTypes<?> type, World world) { super(type, world); }
}
