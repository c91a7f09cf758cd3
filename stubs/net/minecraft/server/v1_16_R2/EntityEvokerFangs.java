// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class EntityEvokerFangs extends Entity {
    public EntityEvokerFangs(EntityTypes<?> type, World world) { super(type, world); }
}
