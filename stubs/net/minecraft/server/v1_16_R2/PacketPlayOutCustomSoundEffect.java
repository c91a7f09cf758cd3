// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class PacketPlayOutCustomSoundEffect implements Packet<Object> {
    private MinecraftKey a;
    private SoundCategory b;
    private int c;
    private int d;
    private int e;
    private float f;
    private float g;

    public PacketPlayOutCustomSoundEffect(MinecraftKey a, SoundCategory b, Vec3D location, float f, float g) {
        this.a = a;
        this.b = b;
        this.c = (int) (location.x * 8.0D);
        this.d = (int) (location.y * 8.0D);
        this.e = (int) (location.z * 8.0D);
        this.f = f;
        this.g = g;
    }
}
