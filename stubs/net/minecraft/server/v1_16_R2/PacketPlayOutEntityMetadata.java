// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class PacketPlayOutEntityMetadata implements Packet<Object> {
    private int a;
    private DataWatcher b;
    private boolean c;

    /**
     * Keeps the watcher itself, while the game's packet copies its entries: all of them or only
     * the changed ones, by the flag.
     */
    public PacketPlayOutEntityMetadata(int a, DataWatcher b, boolean c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
