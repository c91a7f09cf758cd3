// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class SoundEffects {
    public static final SoundEffect BLOCK_STONE_BREAK = a("block.stone.break");

    private static SoundEffect a(String key) { return IRegistry.a(IRegistry.SOUND_EVENT, key, new SoundEffect(new MinecraftKey(key))); }
}
