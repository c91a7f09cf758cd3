// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class EntityPolarBear extends EntityLiving {
    public EntityPolarBear(EntityTypes<?> type, World world) { super(type, world); }
}
