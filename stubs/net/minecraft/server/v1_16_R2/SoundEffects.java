// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

/**
 * Only these sounds are declared here; the game server's class has a field for every sound in the
 * game, so others are not registered.
 */
public class SoundEffects {
    public static final SoundEffect BLOCK_STONE_BREAK = a("block.stone.break");
    public static final SoundEffect BLOCK_NOTE_BLOCK_HARP = a("block.note_block.harp");
    public static final SoundEffect BLOCK_NOTE_BLOCK_BASEDRUM = a("block.note_block.basedrum");
    public static final SoundEffect BLOCK_NOTE_BLOCK_SNARE = a("block.note_block.snare");
    public static final SoundEffect BLOCK_NOTE_BLOCK_HAT = a("block.note_block.hat");
    public static final SoundEffect BLOCK_NOTE_BLOCK_BASS = a("block.note_block.bass");
    public static final SoundEffect BLOCK_NOTE_BLOCK_FLUTE = a("block.note_block.flute");
    public static final SoundEffect BLOCK_NOTE_BLOCK_BELL = a("block.note_block.bell");
    public static final SoundEffect BLOCK_NOTE_BLOCK_GUITAR = a("block.note_block.guitar");
    public static final SoundEffect BLOCK_NOTE_BLOCK_CHIME = a("block.note_block.chime");
    public static final SoundEffect BLOCK_NOTE_BLOCK_XYLOPHONE = a("block.note_block.xylophone");
    public static final SoundEffect BLOCK_NOTE_BLOCK_IRON_XYLOPHONE = a("block.note_block.iron_xylophone");
    public static final SoundEffect BLOCK_NOTE_BLOCK_COW_BELL = a("block.note_block.cow_bell");
    public static final SoundEffect BLOCK_NOTE_BLOCK_DIDGERIDOO = a("block.note_block.didgeridoo");
    public static final SoundEffect BLOCK_NOTE_BLOCK_BIT = a("block.note_block.bit");
    public static final SoundEffect BLOCK_NOTE_BLOCK_BANJO = a("block.note_block.banjo");
    public static final SoundEffect BLOCK_NOTE_BLOCK_PLING = a("block.note_block.pling");

    private static SoundEffect a(String key) { return IRegistry.a(IRegistry.SOUND_EVENT, key, new SoundEffect(new MinecraftKey(key))); }
}
