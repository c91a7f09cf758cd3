// Stand-in for the game server: the folders that worlds are saved in.
package net.minecraft.server.v1_16_R2;

import java.io.File;

public class Convertable {
    public class ConversionSession {
        private final File folder;

        public ConversionSession(File folder) { this.folder = folder; }

        public File getWorldFolder() { return folder; }
    }
}
