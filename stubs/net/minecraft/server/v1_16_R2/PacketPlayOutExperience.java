// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class PacketPlayOutExperience implements Packet<Object> {
    private float a;
    private int b;
    private int c;

    public PacketPlayOutExperience(float progress, int totalExperience, int level) {
        this.a = progress;
        this.b = totalExperience;
        this.c = level;
    }
}
