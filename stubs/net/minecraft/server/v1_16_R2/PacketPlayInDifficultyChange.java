// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class PacketPlayInDifficultyChange implements Packet<Object> {
    private EnumDifficulty a;

    public PacketPlayInDifficultyChange(EnumDifficulty a) {
        this.a = a;
    }
}
