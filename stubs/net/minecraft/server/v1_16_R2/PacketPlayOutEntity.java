// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class PacketPlayOutEntity implements Packet<Object> {
    protected int a;
    protected short b;
    protected short c;
    protected short d;
    protected byte e;
    protected byte f;
    protected boolean g;

    public PacketPlayOutEntity(int a) {
        this.a = a;
    }

    public static class PacketPlayOutRelEntityMove extends PacketPlayOutEntity {
        public PacketPlayOutRelEntityMove(int a, short b, short c, short d, boolean g) {
            super(a);
            this.b = b;
            this.c = c;
            this.d = d;
            this.g = g;
        }
    }

    public static class PacketPlayOutEntityLook extends PacketPlayOutEntity {
        public PacketPlayOutEntityLook(int a, byte e, byte f, boolean g) {
            super(a);
            this.e = e;
            this.f = f;
            this.g = g;
        }
    }

    public static class PacketPlayOutRelEntityMoveLook extends PacketPlayOutEntity {
        public PacketPlayOutRelEntityMoveLook(int a, short b, short c, short d, byte e, byte f, boolean g) {
            super(a);
            this.b = b;
            this.c = c;
            this.d = d;
            this.e = e;
            this.f = f;
            this.g = g;
        }
    }
}
