// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class EntityWitherSkull extends IProjectile {
    public EntityWitherSkull(EntityTypes<?> type, World world) { super(type, world); }
}
