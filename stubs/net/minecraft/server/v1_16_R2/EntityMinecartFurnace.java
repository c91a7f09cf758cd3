// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class EntityMinecartFurnace extends Entity {
    public EntityMinecartFurnace(EntityTypes<?> type, World world) { super(type, world); }
}
