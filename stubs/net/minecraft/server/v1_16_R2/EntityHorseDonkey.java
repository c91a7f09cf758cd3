// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class EntityHorseDonkey extends EntityLiving {
    public EntityHorseDonkey(EntityTypes<?> type, World world) { super(type, world); }
}
