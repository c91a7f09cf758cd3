// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

import java.io.File;

public class DedicatedServer extends MinecraftServer {
    public DedicatedServer(File worldFolder) {
        super(worldFolder);
        a(new DedicatedPlayerList(this));
    }
}
