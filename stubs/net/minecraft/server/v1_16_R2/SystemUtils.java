// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class SystemUtils {
    public static String a(String type, MinecraftKey key) {
        return key == null ? type + ".unregistered_sadface" : type + "." + key.getNamespace() + "." + key.getKey().replace('/', '.');
    }

    // Puts the new file in place of the current one, keeping the current one as the backup
    public static void a(File current, File replacement, File backup) {
        try {
            if (current.exists())
                Files.move(current.toPath(), backup.toPath(), StandardCopyOption.REPLACE_EXISTING);
            Files.move(replacement.toPath(), current.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
