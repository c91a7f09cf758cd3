// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class EntityTurtle extends EntityLiving {
    public EntityTurtle(EntityTypes<?> type, World world) { super(type, world); }
}
