// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class ScoreboardObjective {
    private String b;

    public String getName() { return b; }
}
