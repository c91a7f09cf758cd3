// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class PacketPlayOutScoreboardTeam implements Packet<Object> {
    private ScoreboardTeam a;
    private int b;

    public PacketPlayOutScoreboardTeam() {
    }

    public PacketPlayOutScoreboardTeam(ScoreboardTeam a, int b) {
        this.a = a;
        this.b = b;
    }
}
