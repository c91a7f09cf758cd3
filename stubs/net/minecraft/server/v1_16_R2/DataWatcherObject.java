// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class DataWatcherObject<T> {
    private final int a;

    public DataWatcherObject(int id) { this.a = id; }

    public int a() { return a; }
}
