// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class EntityLlamaSpit extends IProjectile {
    public EntityLlamaSpit(EntityTypes<?> type, World world) { super(type, world); }
}
