// Stand-in for CraftBukkit.
package org.bukkit.craftbukkit.v1_16_R2;

import net.minecraft.server.v1_16_R2.EnumItemSlot;

import org.bukkit.inventory.EquipmentSlot;

public class CraftEquipmentSlot {

    public static EnumItemSlot getNMS(EquipmentSlot slot) {
        switch (slot) {
            case HAND:
                return EnumItemSlot.MAINHAND;
            case OFF_HAND:
                return EnumItemSlot.OFFHAND;
            case FEET:
                return EnumItemSlot.FEET;
            case LEGS:
                return EnumItemSlot.LEGS;
            case CHEST:
                return EnumItemSlot.CHEST;
            default:
                return EnumItemSlot.HEAD;
        }
    }
}
