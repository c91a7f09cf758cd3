package xuan.cat.xuancatapi;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.craftbukkit.Main;
import org.bukkit.craftbukkit.v1_16_R2.CraftServer;
import org.bukkit.craftbukkit.v1_16_R2.entity.CraftPlayer;

/**
 * Boots the stand-in server once through the launcher's code, with the plug-in enabled, and joins
 * one player.
 */
public final class StandInServer {
    private static CraftServer server;
    private static CraftPlayer player;

    private StandInServer() {
    }

    public static synchronized CraftServer server() {
        // Booted and joined only once per JVM; synchronized so that parallel tests do not boot
        // twice.
        if (server == null) {
            try {
                server = Main.start(new CraftServer());
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            // Inside the null check, so there is only ever one joined player.
            player = Main.join(server, "Steve");
        }
        // Other tests boot servers of their own
        Bukkit.setServer(server);
        return server;
    }

    public static CraftPlayer player() {
        // Called first so that the server is booted and set as the Bukkit server before the player
        // is used.
        server();
        return player;
    }

    public static World world() {
        return server().getWorlds().get(0);
    }
}
