// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class PacketPlayOutAbilities implements Packet<Object> {
    private boolean a;
    private boolean b;
    private boolean c;
    private boolean d;
    private float e;
    private float f;

    public PacketPlayOutAbilities(PlayerAbilities abilities) {
        this.a = abilities.isInvulnerable;
        this.b = abilities.isFlying;
        this.c = abilities.canFly;
        this.d = abilities.canInstantlyBuild;
        this.e = abilities.flySpeed;
        this.f = abilities.walkSpeed;
    }
}
