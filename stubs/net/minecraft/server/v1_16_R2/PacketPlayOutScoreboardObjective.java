// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class PacketPlayOutScoreboardObjective implements Packet<Object> {
    private String a;
    private int d;

    /**
     * The game server's packet also keeps the objective's display name and render type.
     */
    public PacketPlayOutScoreboardObjective(ScoreboardObjective a, int d) {
        this.a = a.getName();
        this.d = d;
    }
}
