// Stand-in for CraftBukkit's server: loads, enables and disables the plug-ins on the class path.
package org.bukkit.craftbukkit.v1_16_R2;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Server;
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

    public CraftServer() {
        Bukkit.setServer(this);
    }

    // Each plugin.yml on the class path: its main class is created, then onLoad
    public void loadPlugins() throws Exception {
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
        return false;
    }
}
