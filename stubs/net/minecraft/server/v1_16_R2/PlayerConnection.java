// Stand-in for the game server: a player's connection.
package net.minecraft.server.v1_16_R2;

public class PlayerConnection {
    private final MinecraftServer minecraftServer;
    public final NetworkManager networkManager;
    public EntityPlayer player;

    public PlayerConnection(MinecraftServer server, NetworkManager networkManager, EntityPlayer player) {
        this.minecraftServer = server;
        this.networkManager = networkManager;
        this.player = player;
    }

    public boolean isConnected() { return networkManager.isConnected(); }
}
