// Stand-in for CraftBukkit.
package org.bukkit.craftbukkit.v1_16_R2.scoreboard;

import net.minecraft.server.v1_16_R2.Scoreboard;

public class CraftScoreboard implements org.bukkit.scoreboard.Scoreboard {
    private final Scoreboard board;

    public CraftScoreboard(Scoreboard board) {
        this.board = board;
    }

    public Scoreboard getHandle() {
        return board;
    }
}
