// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class PacketPlayOutLookAt implements Packet<Object> {
    private ArgumentAnchor.Anchor a;
    private double b;
    private double c;
    private double d;

    public PacketPlayOutLookAt(ArgumentAnchor.Anchor a, double b, double c, double d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
