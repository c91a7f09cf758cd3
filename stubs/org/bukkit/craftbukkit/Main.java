// Stand-in launcher: starts the stand-in server with every plug-in on the class path, then stops it.
package org.bukkit.craftbukkit;

import org.bukkit.craftbukkit.v1_16_R2.CraftServer;

public final class Main {

    public static void main(String[] args) throws Exception {
        System.setProperty("java.util.logging.SimpleFormatter.format", "[%4$s] [%3$s] %5$s%n");
        CraftServer server = start(new CraftServer());
        server.getLogger().info("Done, enabled: " + server.getPlugins().size() + " plug-in(s)");
        server.disablePlugins();
    }

    public static CraftServer start(CraftServer server) throws Exception {
        server.loadPlugins();
        server.enablePlugins();
        return server;
    }
}
