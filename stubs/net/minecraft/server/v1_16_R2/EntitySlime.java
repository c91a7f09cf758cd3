// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class EntitySlime extends EntityLiving {
    public EntitySlime(EntityTypes<?> type, World world) { super(type, world); }
}
