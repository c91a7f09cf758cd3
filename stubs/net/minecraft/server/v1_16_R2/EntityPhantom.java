// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class EntityPhantom extends EntityLiving {
    public EntityPhantom(EntityTypes<?> type, World world) { super(type, world); }
}
