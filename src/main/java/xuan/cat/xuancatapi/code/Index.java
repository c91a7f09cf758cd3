package xuan.cat.xuancatapi.code;

import org.bukkit.plugin.java.JavaPlugin;

import xuan.cat.xuancatapi.api.MinecraftVersion;

/**
 * 插件的啟動點
 */
public final class Index extends JavaPlugin {

    private static MinecraftVersion minecraftVersion = MinecraftVersion.OTHER;

    @Override
    public void onEnable() {
        // The CraftBukkit package ends with the version, such as v1_16_R2
        String packageName = getServer().getClass().getPackage().getName();
        String version = packageName.substring(packageName.lastIndexOf('.') + 1).toUpperCase();
        minecraftVersion = MinecraftVersion.OTHER;
        for (MinecraftVersion value : MinecraftVersion.values()) {
            if (value.name().equals(version)) {
                minecraftVersion = value;
            }
        }
        getLogger().info("Minecraft version: " + minecraftVersion);
    }

    /**
     * 獲取服務器所運行的 Minecraft 版本
     *
     * @return MinecraftVersion
     */
    public static MinecraftVersion getMinecraftVersion() {
        return minecraftVersion;
    }

}
