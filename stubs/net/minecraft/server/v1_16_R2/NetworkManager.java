// Stand-in for the game server: the network side of a connection; open until closed.
package net.minecraft.server.v1_16_R2;

public class NetworkManager {
    private boolean connected = true;

    public boolean isConnected() { return connected; }

    public void close() { connected = false; }
}
