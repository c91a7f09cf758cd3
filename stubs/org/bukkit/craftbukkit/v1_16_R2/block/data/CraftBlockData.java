// Stand-in for CraftBukkit.
package org.bukkit.craftbukkit.v1_16_R2.block.data;

import net.minecraft.server.v1_16_R2.IBlockData;

import org.bukkit.Material;
import org.bukkit.block.data.BlockData;
import org.bukkit.craftbukkit.v1_16_R2.util.CraftMagicNumbers;

public class CraftBlockData implements BlockData {
    private final IBlockData state;

    protected CraftBlockData(IBlockData state) { this.state = state; }

    public IBlockData getState() { return state; }

    @Override
    public Material getMaterial() { return CraftMagicNumbers.getMaterial(state.getBlock()); }

    public static CraftBlockData fromData(IBlockData data) { return new CraftBlockData(data); }

    /**
     * The data string is ignored here, while CraftBukkit parses it into block state properties.
     */
    public static CraftBlockData newData(Material material, String data) { return fromData(CraftMagicNumbers.getBlock(material).getBlockData()); }

    @Override
    public boolean equals(Object o) { return o instanceof CraftBlockData && ((CraftBlockData) o).state == state; }

    @Override
    public int hashCode() { return state.hashCode(); }
}
