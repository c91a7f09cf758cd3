// Stand-in for CraftBukkit.
package org.bukkit.craftbukkit.v1_16_R2.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.ItemFactory;
import org.bukkit.inventory.meta.ItemMeta;

public final class CraftItemFactory implements ItemFactory {
    private static final CraftItemFactory instance = new CraftItemFactory();

    public static CraftItemFactory instance() { return instance; }

    @Override
    public ItemMeta getItemMeta(Material material) {
        if (material == null || material.isAir())
            return null;
        // Every material but the writable book gets plain meta here, while CraftBukkit picks the
        // meta class per material.
        return material == Material.WRITABLE_BOOK ? new CraftMetaBook() : new CraftMetaItem();
    }
}
