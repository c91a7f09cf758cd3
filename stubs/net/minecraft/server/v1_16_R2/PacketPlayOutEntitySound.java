// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class PacketPlayOutEntitySound implements Packet<Object> {
    private SoundEffect a;
    private SoundCategory b;
    private int c;
    private float d;
    private float e;

    public PacketPlayOutEntitySound(SoundEffect a, SoundCategory b, Entity entity, float d, float e) {
        this.a = a;
        this.b = b;
        this.c = entity.getId();
        this.d = d;
        this.e = e;
    }
}
