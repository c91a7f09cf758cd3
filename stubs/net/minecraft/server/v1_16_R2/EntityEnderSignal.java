// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class EntityEnderSignal extends Entity {
    public EntityEnderSignal(EntityTypes<?> type, World world) { super(type, world); }
}
