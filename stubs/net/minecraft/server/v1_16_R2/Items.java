// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

/**
 * Four items only; the server registers all.
 */
public class Items {
    public static final Item AIR = a("air", new Item(null));
    public static final Item STONE = a("stone", new Item(CreativeModeTab.b));
    public static final Item DIRT = a("dirt", new Item(CreativeModeTab.b));
    public static final Item WRITABLE_BOOK = a("writable_book", new Item(CreativeModeTab.f));

    private static Item a(String key, Item item) { return IRegistry.a(IRegistry.ITEM, key, item); }
}
