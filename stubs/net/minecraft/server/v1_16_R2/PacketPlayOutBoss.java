// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class PacketPlayOutBoss implements Packet<Object> {
    private Action a;
    private BossBattle b;

    public PacketPlayOutBoss(Action a, BossBattle b) {
        this.a = a;
        // Keeps the bar itself; the server copies its values when built.
        this.b = b;
    }

    public enum Action {
        ADD, REMOVE, UPDATE_PCT, UPDATE_NAME, UPDATE_STYLE, UPDATE_PROPERTIES
    }
}
