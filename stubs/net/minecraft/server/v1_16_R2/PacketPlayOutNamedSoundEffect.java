// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class PacketPlayOutNamedSoundEffect implements Packet<Object> {
    private SoundEffect a;
    private SoundCategory b;
    private int c;
    private int d;
    private int e;
    private float f;
    private float g;

    public PacketPlayOutNamedSoundEffect(SoundEffect a, SoundCategory b, double x, double y, double z, float f, float g) {
        this.a = a;
        this.b = b;
        this.c = (int) (x * 8.0D);
        this.d = (int) (y * 8.0D);
        this.e = (int) (z * 8.0D);
        this.f = f;
        this.g = g;
    }
}
