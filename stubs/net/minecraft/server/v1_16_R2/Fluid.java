// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class Fluid {
    private final boolean empty;

    public Fluid(boolean empty) { this.empty = empty; }

    public boolean isEmpty() { return empty; }
}
