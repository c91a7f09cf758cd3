// Stand-in for CraftBukkit's server: one world; loads, enables and disables the plug-ins.
package org.bukkit.craftbukkit.v1_16_R2;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Logger;

import net.minecraft.server.v1_16_R2.DedicatedPlayerList;
import net.minecraft.server.v1_16_R2.DedicatedServer;
import net.minecraft.server.v1_16_R2.EntityPlayer;
import net.minecraft.server.v1_16_R2.WorldServer;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.data.BlockData;
import org.bukkit.entity.Player;
import org.bukkit.craftbukkit.v1_16_R2.block.data.CraftBlockData;
import org.bukkit.craftbukkit.v1_16_R2.inventory.CraftItemFactory;
import org.bukkit.inventory.ItemFactory;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.SimplePluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class CraftServer implements Server {
    private final PluginManager pluginManager = new SimplePluginManager();
    private final Logger logger = Logger.getLogger("Minecraft");
    private final Thread primaryThread = Thread.currentThread();
    private final List<JavaPlugin> plugins = new ArrayList<>();
    private final DedicatedServer console;

    public CraftServer() {
        Bukkit.setServer(this);
        try {
            // The world lives in a fresh temporary directory, so nothing carries over between
            // runs.
            console = new DedicatedServer(new File(Files.createTempDirectory("stand-in-server").toFile(), "world"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public DedicatedServer getServer() {
        return console;
    }

    public DedicatedPlayerList getHandle() {
        return (DedicatedPlayerList) console.getPlayerList();
    }

    // Each plugin.yml on the class path: its main class is created, then onLoad
    public void loadPlugins() throws Exception {
        // Plug-ins come from plugin.yml files on the class path, not from jar files in a plugins
        // folder as in CraftBukkit, and they are kept in this list instead of the plugin manager.
        for (URL url : Collections.list(getClass().getClassLoader().getResources("plugin.yml"))) {
            PluginDescriptionFile description;
            try (InputStream stream = url.openStream()) {
                description = new PluginDescriptionFile(stream);
            }
            JavaPlugin plugin = Class.forName(description.getMain()).asSubclass(JavaPlugin.class).getDeclaredConstructor().newInstance();
            plugin.init(this, description);
            logger.info("Loading " + description.getFullName());
            plugin.onLoad();
            plugins.add(plugin);
        }
    }

    public void enablePlugins() {
        for (JavaPlugin plugin : plugins) {
            logger.info("Enabling " + plugin.getDescription().getFullName());
            plugin.setEnabled(true);
        }
    }

    public void disablePlugins() {
        for (JavaPlugin plugin : plugins) {
            logger.info("Disabling " + plugin.getDescription().getFullName());
            plugin.setEnabled(false);
        }
    }

    public List<JavaPlugin> getPlugins() {
        return plugins;
    }

    @Override
    public PluginManager getPluginManager() {
        return pluginManager;
    }

    @Override
    public Logger getLogger() {
        return logger;
    }

    @Override
    public boolean isPrimaryThread() {
        return Thread.currentThread() == primaryThread;
    }

    @Override
    public boolean getOnlineMode() {
        // This is always false here, while CraftBukkit reports the server's online-mode setting.
        return false;
    }

    @Override
    public List<Player> getOnlinePlayers() {
        List<Player> online = new ArrayList<>();
        for (EntityPlayer player : getHandle().players) {
            online.add(player.getBukkitEntity());
        }
        return online;
    }

    @Override
    public List<World> getWorlds() {
        List<World> worlds = new ArrayList<>();
        for (WorldServer world : console.getWorlds()) {
            worlds.add(world.getWorld());
        }
        return worlds;
    }

    @Override
    public ItemFactory getItemFactory() {
        return CraftItemFactory.instance();
    }

    @Override
    public BlockData createBlockData(Material material) {
        return CraftBlockData.newData(material, null);
    }
}
