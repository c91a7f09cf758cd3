// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class EntityTNTPrimed extends Entity {
    public EntityTNTPrimed(EntityTypes<?> type, World world) { super(type, world); }
}
