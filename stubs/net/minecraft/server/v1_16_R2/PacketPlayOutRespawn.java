// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class PacketPlayOutRespawn implements Packet<Object> {
    private DimensionManager a;
    private ResourceKey<World> b;
    private long c;
    private EnumGamemode d;
    private EnumGamemode e;
    private boolean f;
    private boolean g;
    private boolean h;

    public PacketPlayOutRespawn(DimensionManager a, ResourceKey<World> b, long c, EnumGamemode d, EnumGamemode e, boolean f, boolean g, boolean h) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }
}
