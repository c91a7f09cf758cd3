/*
 * Wraps the native state of a Bukkit block data, read once at construction, and answers map color
 * and fluid queries on it.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.nms.world;

import net.minecraft.server.v1_16_R2.BlockPosition;
import net.minecraft.server.v1_16_R2.IBlockData;

import org.bukkit.block.data.BlockData;
import org.bukkit.craftbukkit.v1_16_R2.block.data.CraftBlockData;

import xuan.cat.xuancatapi.api.nms.world.ExtendBlockData;

public class CodeExtendBlockData implements ExtendBlockData {
    private final IBlockData blockData;

    public CodeExtendBlockData(BlockData blockData) {
        // The cast requires a CraftBlockData instance.
        this.blockData = ((CraftBlockData) blockData).getState();
    }

    @Override
    public byte getMaterialMapColorIndex() {
        // Queried with no world at the origin position, and the index is narrowed to a byte.
        return (byte) blockData.d(null, BlockPosition.ZERO).aj;
    }

    @Override
    public boolean hasFluid() {
        return !blockData.getFluid().isEmpty();
    }
}
