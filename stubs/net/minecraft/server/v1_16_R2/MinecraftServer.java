// Stand-in for the game server: one world, the player list and the player data storage.
package net.minecraft.server.v1_16_R2;

import com.mojang.datafixers.DataFixer;

import java.io.File;
import java.util.Collections;

public abstract class MinecraftServer {
    public final Thread serverThread = Thread.currentThread();
    public final DataFixer dataConverterManager = new DataFixer() { };
    public final Convertable.ConversionSession convertable;
    public final WorldNBTStorage worldNBTStorage;
    private final IRegistryCustom.Dimension customRegistry = new IRegistryCustom.Dimension();
    private final WorldServer world;
    private PlayerList playerList;

    public MinecraftServer(File worldFolder) {
        this.convertable = new Convertable().new ConversionSession(worldFolder);
        this.worldNBTStorage = new WorldNBTStorage(convertable, dataConverterManager);
        this.world = new WorldServer(this, convertable, worldFolder.getName());
    }

    public IRegistryCustom.Dimension getCustomRegistry() { return customRegistry; }

    public PlayerList getPlayerList() { return playerList; }

    public void a(PlayerList playerList) { this.playerList = playerList; }

    /**
     * Always yields this one world, while the server lists each loaded dimension.
     */
    public Iterable<WorldServer> getWorlds() { return Collections.singletonList(world); }
}
