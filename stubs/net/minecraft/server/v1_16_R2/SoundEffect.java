// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class SoundEffect {
    private final MinecraftKey a;

    public SoundEffect(MinecraftKey key) { this.a = key; }

    public MinecraftKey a() { return a; }
}
