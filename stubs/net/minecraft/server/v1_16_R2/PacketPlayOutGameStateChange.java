// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class PacketPlayOutGameStateChange implements Packet<Object> {
    public static final a a = new a(0);
    public static final a b = new a(1);
    public static final a c = new a(2);
    public static final a d = new a(3);
    public static final a e = new a(4);
    public static final a f = new a(5);
    public static final a g = new a(6);
    public static final a h = new a(7);
    public static final a i = new a(8);
    public static final a j = new a(9);
    public static final a k = new a(10);
    public static final a l = new a(11);
    private a m;
    private float n;

    public PacketPlayOutGameStateChange(a m, float n) {
        this.m = m;
        this.n = n;
    }

    public static class a {
        private final int id;

        public a(int id) {
            this.id = id;
        }
    }
}
