// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public enum EnumDirection {
    DOWN, UP, NORTH, SOUTH, WEST, EAST
}
