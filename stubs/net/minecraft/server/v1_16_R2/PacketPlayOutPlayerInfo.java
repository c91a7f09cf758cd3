// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class PacketPlayOutPlayerInfo implements Packet<Object> {
    private EnumPlayerInfoAction a;
    private java.util.List<EntityPlayer> b;

    public PacketPlayOutPlayerInfo(EnumPlayerInfoAction a, EntityPlayer... b) {
        this.a = a;
        this.b = java.util.Arrays.asList(b);
    }

    public enum EnumPlayerInfoAction {
        ADD_PLAYER, UPDATE_GAME_MODE, UPDATE_LATENCY, UPDATE_DISPLAY_NAME, REMOVE_PLAYER
    }
}
