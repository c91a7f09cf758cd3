// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class Scoreboard {
    private final ScoreboardObjective[] slots = new ScoreboardObjective[19];
    private final java.util.Map<String, ScoreboardTeam> teams = new java.util.HashMap<>();

    public ScoreboardObjective getObjectiveForSlot(int slot) {
        return slots[slot];
    }

    public java.util.Collection<ScoreboardTeam> getTeams() {
        return teams.values();
    }
}
