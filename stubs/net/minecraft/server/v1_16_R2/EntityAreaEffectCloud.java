// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class EntityAreaEffectCloud extends Entity {
    public EntityAreaEffectCloud(EntityTypes<?> type, World world) { super(type, world); }
}
