// Stand-in for CraftBukkit: item meta kept as the item's tag.
package org.bukkit.craftbukkit.v1_16_R2.inventory;

import net.minecraft.server.v1_16_R2.NBTTagCompound;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.Damageable;
import org.bukkit.inventory.meta.ItemMeta;

class CraftMetaItem implements ItemMeta, Damageable {
    NBTTagCompound tag = new NBTTagCompound();

    @Override
    public boolean isUnbreakable() { return tag.getBoolean("Unbreakable"); }

    @Override
    public int getEnchantLevel(Enchantment enchantment) { return 0; }

    @Override
    public int getDamage() { return tag.getInt("Damage"); }

    @Override
    public void setDamage(int damage) { tag.setInt("Damage", damage); }

    @Override
    public CraftMetaItem clone() {
        try {
            CraftMetaItem clone = (CraftMetaItem) super.clone();
            clone.tag = tag.clone();
            return clone;
        } catch (CloneNotSupportedException e) {
            throw new Error(e);
        }
    }

    @Override
    public boolean equals(Object o) { return o instanceof CraftMetaItem && ((CraftMetaItem) o).tag.equals(tag); }

    @Override
    public int hashCode() { return tag.hashCode(); }

    @Override
    public String toString() { return tag.toString(); }
}
