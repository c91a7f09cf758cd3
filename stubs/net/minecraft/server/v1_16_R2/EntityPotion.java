// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class EntityPotion extends IProjectile {
    public EntityPotion(EntityTypes<?> type, World world) { super(type, world); }
}
