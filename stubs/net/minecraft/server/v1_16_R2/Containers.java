// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

/**
 * Each constant is a bare marker here, with no registered id or menu factory as in the game.
 */
public class Containers {
    public static final Containers GENERIC_9X1 = new Containers();
    public static final Containers GENERIC_9X2 = new Containers();
    public static final Containers GENERIC_9X3 = new Containers();
    public static final Containers GENERIC_9X4 = new Containers();
    public static final Containers GENERIC_9X5 = new Containers();
    public static final Containers GENERIC_9X6 = new Containers();
    public static final Containers GENERIC_3X3 = new Containers();
    public static final Containers ANVIL = new Containers();
    public static final Containers BEACON = new Containers();
    public static final Containers BLAST_FURNACE = new Containers();
    public static final Containers BREWING_STAND = new Containers();
    public static final Containers CRAFTING = new Containers();
    public static final Containers ENCHANTMENT = new Containers();
    public static final Containers FURNACE = new Containers();
    public static final Containers GRINDSTONE = new Containers();
    public static final Containers HOPPER = new Containers();
    public static final Containers LECTERN = new Containers();
    public static final Containers LOOM = new Containers();
    public static final Containers MERCHANT = new Containers();
    public static final Containers SHULKER_BOX = new Containers();
    public static final Containers SMOKER = new Containers();
    public static final Containers CARTOGRAPHY_TABLE = new Containers();
    public static final Containers STONECUTTER = new Containers();
}
