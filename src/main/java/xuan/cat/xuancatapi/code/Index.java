package xuan.cat.xuancatapi.code;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

import xuan.cat.xuancatapi.api.MinecraftVersion;
import xuan.cat.xuancatapi.api.NMS;
import xuan.cat.xuancatapi.api.library.NBTLibrary;
import xuan.cat.xuancatapi.api.library.NMSLibrary;
import xuan.cat.xuancatapi.api.library.PacketLibrary;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.NBTLibrary1_16_R2;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.NMSLibrary1_16_R2;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.PacketLibrary1_16_R2;

/**
 * 插件的啟動點
 */
public final class Index extends JavaPlugin implements Listener {

    /**
     * Stays OTHER unless onEnable matches a supported version; the libraries then stay null and
     * the getters return null.
     */
    private static MinecraftVersion minecraftVersion = MinecraftVersion.OTHER;
    private static NMSLibrary nmsLibrary = null;
    private static NBTLibrary nbtLibrary = null;
    private static PacketLibrary packetLibrary = null;

    @Override
    public void onEnable() {
        // The CraftBukkit package ends with the version, such as v1_16_R2
        String packageName = getServer().getClass().getPackage().getName();
        // Example: package org.bukkit.craftbukkit.v1_16_R2 gives "V1_16_R2", the name of the
        // matching enum constant.
        String version = packageName.substring(packageName.lastIndexOf('.') + 1).toUpperCase();
        // Reset first so a failed match leaves OTHER and none of the setup below runs.
        minecraftVersion = MinecraftVersion.OTHER;
        for (MinecraftVersion value : MinecraftVersion.values()) {
            if (value.name().equals(version)) {
                minecraftVersion = value;
            }
        }
        getLogger().info("Minecraft version: " + minecraftVersion);

        // Only V1_16_R2 has libraries; on any other version the plugin loads but sets nothing up.
        if (minecraftVersion == MinecraftVersion.V1_16_R2) {
            nmsLibrary = new NMSLibrary1_16_R2();
            nbtLibrary = new NBTLibrary1_16_R2();
            // One storage serves the whole server, so the first world installs it
            NMS.World(getServer().getWorlds().get(0)).replaceWorldNBTStorage();
            packetLibrary = new PacketLibrary1_16_R2();
            // Packet events fire through the extended connection of each player, online now or joining later
            for (Player player : getServer().getOnlinePlayers()) {
                packetLibrary.replacePlayerConnection(player);
            }
            // The join listener is registered only here, after packetLibrary is set, so
            // onPlayerJoin never runs with it null.
            getServer().getPluginManager().registerEvents(this, this);
        }
    }

    /**
     * 玩家加入時換上擴展的連線
     *
     * @param event 玩家加入事件
     */
    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent event) {
        packetLibrary.replacePlayerConnection(event.getPlayer());
    }

    /**
     * 獲取服務器所運行的 Minecraft 版本
     *
     * @return MinecraftVersion
     */
    public static MinecraftVersion getMinecraftVersion() {
        // OTHER when the server's version is not supported.
        return minecraftVersion;
    }

    /**
     * 獲取 NMS 函式庫
     *
     * @return NMSLibrary
     */
    public static NMSLibrary getNMSLibrary() {
        // null unless the server is V1_16_R2; the same holds for the other library getters.
        return nmsLibrary;
    }

    /**
     * 獲取 NBT 函式庫
     *
     * @return NBTLibrary
     */
    public static NBTLibrary getNBTLibrary() {
        return nbtLibrary;
    }

    /**
     * 獲取數據包函式庫
     *
     * @return PacketLibrary
     */
    public static PacketLibrary getPacketLibrary() {
        return packetLibrary;
    }

}
