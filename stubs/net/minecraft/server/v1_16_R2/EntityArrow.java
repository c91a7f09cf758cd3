// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public abstract class EntityArrow extends IProjectile {
    public EntityArrow(EntityTypes<?> type, World world) { super(type, world); }

    public boolean inGround;
}
