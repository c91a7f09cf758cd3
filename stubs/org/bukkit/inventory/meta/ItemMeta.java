// Stand-in for the Bukkit API.
package org.bukkit.inventory.meta;

import org.bukkit.enchantments.Enchantment;

public interface ItemMeta extends Cloneable {
    boolean isUnbreakable();

    int getEnchantLevel(Enchantment ench);

    ItemMeta clone();
}
