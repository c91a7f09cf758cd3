// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class PacketPlayOutScoreboardObjective implements Packet<Object> {
    private ScoreboardObjective a;
    private int b;

    public PacketPlayOutScoreboardObjective(ScoreboardObjective a, int b) {
        this.a = a;
        this.b = b;
    }
}
