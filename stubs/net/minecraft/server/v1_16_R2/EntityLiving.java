// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

import java.util.Optional;

public abstract class EntityLiving extends Entity {
    private BlockPosition bedPosition;
    public CombatTracker combatTracker = new CombatTracker();

    public EntityLiving(EntityTypes<?> type, World world) { super(type, world); }

    public Optional<BlockPosition> getBedPosition() { return Optional.ofNullable(bedPosition); }

    /**
     * Unlike the game, it neither dismounts the entity nor zeroes its motion.
     */
    public void entitySleep(BlockPosition position) {
        bedPosition = position;
        datawatcher.set(POSE, EntityPose.SLEEPING);
        setPositionRotation(position.getX() + 0.5, position.getY() + 0.6875, position.getZ() + 0.5, yaw, pitch);
    }
}
