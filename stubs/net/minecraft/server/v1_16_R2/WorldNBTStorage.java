// Stand-in for the game server: player data files, one gzip NBT file a player in playerdata/.
package net.minecraft.server.v1_16_R2;

import com.mojang.datafixers.DataFixer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class WorldNBTStorage {
    private final File playerDir;
    protected final DataFixer a;

    public WorldNBTStorage(Convertable.ConversionSession session, DataFixer dataFixer) {
        this.a = dataFixer;
        this.playerDir = new File(session.getWorldFolder(), "playerdata");
        playerDir.mkdirs();
    }

    public void save(EntityHuman entityhuman) {
        try {
            File file = File.createTempFile(entityhuman.getUniqueIDString() + "-", ".dat", playerDir);
            NBTCompressedStreamTools.a(entityhuman.save(new NBTTagCompound()), new FileOutputStream(file));
            SystemUtils.a(new File(playerDir, entityhuman.getUniqueIDString() + ".dat"), file, new File(playerDir, entityhuman.getUniqueIDString() + ".dat_old"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public NBTTagCompound load(EntityHuman entityhuman) {
        File file = new File(playerDir, entityhuman.getUniqueIDString() + ".dat");
        try {
            if (!file.isFile())
                return null;
            NBTTagCompound nbt = NBTCompressedStreamTools.a(new FileInputStream(file));
            entityhuman.load(GameProfileSerializer.a(a, DataFixTypes.PLAYER, nbt, nbt.getInt("DataVersion")));
            return nbt;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public File getPlayerDir() { return playerDir; }
}
