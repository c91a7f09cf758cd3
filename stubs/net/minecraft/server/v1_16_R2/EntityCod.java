// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class EntityCod extends EntityLiving {
    public EntityCod(EntityTypes<?> type, World world) { super(type, world); }
}
