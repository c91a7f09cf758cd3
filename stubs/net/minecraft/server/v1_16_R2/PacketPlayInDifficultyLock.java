// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class PacketPlayInDifficultyLock implements Packet<Object> {
    private boolean a;

    public PacketPlayInDifficultyLock(boolean a) {
        this.a = a;
    }
}
