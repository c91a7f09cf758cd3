// Stand-in for the game server: block states and data versions in NBT.
package net.minecraft.server.v1_16_R2;

import com.mojang.datafixers.DataFixer;

public final class GameProfileSerializer {
    public static IBlockData c(NBTTagCompound nbt) {
        // Block Properties are ignored here, unlike the game.
        Block block = IRegistry.BLOCK.get(new MinecraftKey(nbt.getString("Name")));
        return (block != null ? block : Blocks.AIR).getBlockData();
    }

    public static NBTTagCompound a(IBlockData state) {
        NBTTagCompound nbt = new NBTTagCompound();
        nbt.setString("Name", IRegistry.BLOCK.getKey(state.getBlock()).toString());
        return nbt;
    }

    // The stand-in has one data version, so there is nothing to update
    public static NBTTagCompound a(DataFixer fixer, DataFixTypes type, NBTTagCompound nbt, int version) { return nbt; }
}
