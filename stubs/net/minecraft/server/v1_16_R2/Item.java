// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class Item {
    private final CreativeModeTab i;

    public Item(CreativeModeTab tab) { this.i = tab; }

    public CreativeModeTab q() { return i; }
}
