// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class PacketPlayOutWorldBorder implements Packet<Object> {
    private EnumWorldBorderAction a;
    private double b;
    private double c;
    private double d;
    private int e;
    private int f;

    public PacketPlayOutWorldBorder(WorldBorder border, EnumWorldBorderAction a) {
        this.a = a;
        this.b = border.centerX;
        this.c = border.centerZ;
        this.d = border.size;
        this.e = border.warningTime;
        this.f = border.warningDistance;
    }

    public enum EnumWorldBorderAction {
        SET_SIZE, LERP_SIZE, SET_CENTER, INITIALIZE, SET_WARNING_TIME, SET_WARNING_BLOCKS
    }
}
