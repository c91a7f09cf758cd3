// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class EntityVindicator extends EntityLiving {
    public EntityVindicator(EntityTypes<?> type, World world) { super(type, world); }
}
