/*
 * Replaces the server's player data storage, adding PlayerSaveDataEvent and PlayerLoadDataEvent so
 * listeners can cancel or swap the player NBT. save serializes the entity, fires the event and
 * writes the resulting tag to a temporary file in the player directory. It then passes the final
 * file, the temporary file and the backup file to SystemUtils.a. load finds the file, reads it,
 * fires the event, and loads the event's tag into the entity through GameProfileSerializer.a.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.nms.world;

import com.mojang.datafixers.DataFixer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

import net.minecraft.server.v1_16_R2.DataFixTypes;
import net.minecraft.server.v1_16_R2.EntityHuman;
import net.minecraft.server.v1_16_R2.EntityPlayer;
import net.minecraft.server.v1_16_R2.GameProfileSerializer;
import net.minecraft.server.v1_16_R2.MinecraftServer;
import net.minecraft.server.v1_16_R2.NBTCompressedStreamTools;
import net.minecraft.server.v1_16_R2.NBTTagCompound;
import net.minecraft.server.v1_16_R2.SystemUtils;
import net.minecraft.server.v1_16_R2.WorldNBTStorage;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_16_R2.entity.CraftPlayer;

import xuan.cat.xuancatapi.api.event.player.PlayerLoadDataEvent;
import xuan.cat.xuancatapi.api.event.player.PlayerSaveDataEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.nbt.CodeNBTCompound;

/**
 * 玩家数据交换对象
 */
public class CodeExtendWorldNBTStorage extends WorldNBTStorage {
    public CodeExtendWorldNBTStorage(MinecraftServer server, DataFixer datafixer) {
        super(server.convertable, datafixer);
    }

    // 玩家数据保存
    public void save(EntityHuman entityhuman) {
        PlayerSaveDataEvent event = new PlayerSaveDataEvent(entityhuman.getBukkitEntity(), new CodeNBTCompound(entityhuman.save(new NBTTagCompound())));
        Bukkit.getPluginManager().callEvent(event);
        // A cancelled event or a null tag skips writing entirely, so the player's existing file is
        // left untouched.
        if (event.isCancelled() || event.getNBT() == null) {
            return;
        }

        try {
            // The temporary file is made in the player directory, named as the UUID, a dash, a
            // generated part and ".dat".
            File file = File.createTempFile(entityhuman.getUniqueIDString() + "-", ".dat", this.getPlayerDir());
            // The event's NBT is cast to CodeNBTCompound. Any exception from here on is caught
            // below and only printed.
            NBTCompressedStreamTools.a(((CodeNBTCompound) event.getNBT()).getNMSTag(), new FileOutputStream(file));
            File file1 = new File(this.getPlayerDir(), entityhuman.getUniqueIDString() + ".dat");
            File file2 = new File(this.getPlayerDir(), entityhuman.getUniqueIDString() + ".dat_old");

            // Arguments are, in order, the final ".dat" path, the new temporary file and the
            // ".dat_old" path.
            SystemUtils.a(file1,
                    file,
                    file2);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    // 玩家数据读取
    public NBTTagCompound load(EntityHuman entityhuman) {
        NBTTagCompound nms = null;
        try {
            File file1 = new File(getPlayerDir(), entityhuman.getUniqueIDString() + ".dat");

            boolean usingWrongFile = false;
            // The fallback applies only in online mode when no file exists for the real UUID. It
            // uses the name-based UUID of "OfflinePlayer:" plus the name.
            if (org.bukkit.Bukkit.getOnlineMode() && !file1.exists()) {
                file1 = new File(getPlayerDir(), java.util.UUID.nameUUIDFromBytes(("OfflinePlayer:" + entityhuman.getName()).getBytes(StandardCharsets.UTF_8)).toString() + ".dat");
                if (file1.exists()) {
                    usingWrongFile = true;
                    org.bukkit.Bukkit.getServer().getLogger().warning("Using offline mode UUID file for player " + entityhuman.getName() + " as it is the only copy we can find.");
                }
            }
            if (file1.exists() && file1.isFile()) {
                nms = NBTCompressedStreamTools.a(new FileInputStream(file1));
            }
            if (usingWrongFile) {
                // After reading, the offline file gets an ".offline-read" suffix so a later load
                // does not pick it up again.
                file1.renameTo(new File(file1.getPath() + ".offline-read"));
            }
        } catch (Exception exception) {
            // A read failure leaves nms null, and the event is still fired with null NBT.
            exception.printStackTrace();
        }
        CodeNBTCompound nbt = nms != null ? new CodeNBTCompound(nms) : null;

        PlayerLoadDataEvent event = new PlayerLoadDataEvent(entityhuman.getBukkitEntity(), nbt);
        Bukkit.getPluginManager().callEvent(event);
        // A listener can supply a tag even when no file was found. A cancelled event or null NBT
        // returns null without loading the entity.
        if (event.isCancelled() || event.getNBT() == null) {
            return null;
        }

        nms = ((CodeNBTCompound) event.getNBT()).getNMSTag();

        if (entityhuman instanceof EntityPlayer) {
            CraftPlayer player = (CraftPlayer) entityhuman.getBukkitEntity();
            // Only update first played if it is older than the one we have; a missing file gives 0
            long modified = new File(this.getPlayerDir(), entityhuman.getUniqueID().toString() + ".dat").lastModified();
            if (modified != 0L && modified < player.getFirstPlayed()) {
                player.setFirstPlayed(modified);
            }
        }
        // DataVersion is used when it is an int tag (NBT type 3). Otherwise -1 is passed to
        // GameProfileSerializer.a.
        int dataVersion = nms.hasKeyOfType("DataVersion", 3) ? nms.getInt("DataVersion") : -1;
        entityhuman.load(GameProfileSerializer.a(a, DataFixTypes.PLAYER, nms, dataVersion));

        // Returns the event's tag itself, not the value passed to entityhuman.load.
        return nms;
    }
}
