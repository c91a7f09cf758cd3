// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class PacketPlayInAutoRecipe implements Packet<Object> {
    private int a;
    private MinecraftKey b;
    private boolean c;

    public PacketPlayInAutoRecipe(int a, MinecraftKey b, boolean c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
