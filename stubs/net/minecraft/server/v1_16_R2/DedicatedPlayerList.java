// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class DedicatedPlayerList extends PlayerList {
    public DedicatedPlayerList(DedicatedServer server) { super(server, server.worldNBTStorage); }
}
