// Stand-in for CraftBukkit: sounds by their key names.
package org.bukkit.craftbukkit.v1_16_R2;

import java.util.Locale;

import net.minecraft.server.v1_16_R2.IRegistry;
import net.minecraft.server.v1_16_R2.MinecraftKey;
import net.minecraft.server.v1_16_R2.SoundEffect;

import org.bukkit.Sound;

public enum CraftSound {
    ;

    /**
     * Here every underscore becomes a dot, while CraftBukkit uses a table of keys.
     */
    public static String getSound(Sound sound) { return sound.name().toLowerCase(Locale.ROOT).replace('_', '.'); }

    public static SoundEffect getSoundEffect(String sound) { return IRegistry.SOUND_EVENT.get(new MinecraftKey(sound)); }
}
