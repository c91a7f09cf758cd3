// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class PacketPlayOutOpenWindowMerchant implements Packet<Object> {
    private int a;
    private MerchantRecipeList b;
    private int c;
    private int d;
    private boolean e;
    private boolean f;

    public PacketPlayOutOpenWindowMerchant(int a, MerchantRecipeList b, int c, int d, boolean e, boolean f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
