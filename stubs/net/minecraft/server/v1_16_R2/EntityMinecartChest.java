// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class EntityMinecartChest extends Entity {
    public EntityMinecartChest(EntityTypes<?> type, World world) { super(type, world); }
}
