// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class EntityEndermite extends EntityLiving {
    public EntityEndermite(EntityTypes<?> type, World world) { super(type, world); }
}
