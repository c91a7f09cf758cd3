// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class EntitySpider extends EntityLiving {
    public EntitySpider(EntityTypes<?> type, World world) { super(type, world); }
}
