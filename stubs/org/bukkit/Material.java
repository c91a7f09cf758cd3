// Stand-in for the Bukkit API.
package org.bukkit;

import org.bukkit.block.data.BlockData;

public enum Material {
    AIR,
    CAVE_AIR,
    VOID_AIR,
    STONE,
    DIRT,
    WATER,
    WRITABLE_BOOK;

    public boolean isBlock() {
        switch (this) {
            case AIR:
            case CAVE_AIR:
            case VOID_AIR:
            case STONE:
            case DIRT:
            case WATER:
                return true;
            default:
                return false;
        }
    }

    public boolean isAir() {
        return this == AIR || this == CAVE_AIR || this == VOID_AIR;
    }

    public short getMaxDurability() {
        return 0;
    }

    public BlockData createBlockData() {
        return Bukkit.createBlockData(this);
    }
}
