// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public enum EntityPose {
    STANDING, FALL_FLYING, SLEEPING, SWIMMING, SPIN_ATTACK, CROUCHING, DYING
}
