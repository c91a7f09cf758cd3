// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class EntitySpectralArrow extends EntityArrow {
    public EntitySpectralArrow(EntityTypes<?> type, World world) { super(type, world); }
}
