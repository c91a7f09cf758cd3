// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public abstract class EntityHanging extends Entity {
    public EntityHanging(EntityTypes<?> type, World world) { super(type, world); }

    protected EnumDirection direction = EnumDirection.SOUTH;

    /**
     * Unlike the game, it sets no yaw or bounding box.
     */
    public void setDirection(EnumDirection direction) { this.direction = direction; }

    public EnumDirection getDirection() { return direction; }
}
