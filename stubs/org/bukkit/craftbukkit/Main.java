// Stand-in launcher: starts the stand-in server with the plug-ins, joins one player, then stops.
package org.bukkit.craftbukkit;

import com.mojang.authlib.GameProfile;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import net.minecraft.server.v1_16_R2.EntityPlayer;
import net.minecraft.server.v1_16_R2.NetworkManager;
import net.minecraft.server.v1_16_R2.Packet;
import net.minecraft.server.v1_16_R2.PlayerInteractManager;
import net.minecraft.server.v1_16_R2.WorldServer;

import org.bukkit.craftbukkit.v1_16_R2.CraftServer;
import org.bukkit.craftbukkit.v1_16_R2.entity.CraftPlayer;

public final class Main {

    /**
     * Unlike CraftBukkit's launcher, this parses no options and starts no server loop: it runs one
     * fixed join and quit, then returns.
     */
    public static void main(String[] args) throws Exception {
        System.setProperty("java.util.logging.SimpleFormatter.format", "[%4$s] [%3$s] %5$s%n");
        CraftServer server = start(new CraftServer());
        server.getLogger().info("Done, enabled: " + server.getPlugins().size() + " plug-in(s)");
        CraftPlayer player = join(server, "Steve");
        server.getLogger().info(player.getHandle().getName() + " joined, connection: " + player.getHandle().playerConnection.getClass().getName());
        quit(server, player);
        for (Packet<?> packet : player.getHandle().playerConnection.networkManager.sent) {
            server.getLogger().info("Sent to " + player.getHandle().getName() + ": " + packet.getClass().getSimpleName());
        }
        server.getLogger().info(player.getHandle().getName() + " left");
        server.disablePlugins();
        for (WorldServer world : server.getServer().getWorlds()) {
            world.getChunkProvider().save(true);
        }
    }

    public static CraftServer start(CraftServer server) throws Exception {
        server.loadPlugins();
        server.enablePlugins();
        return server;
    }

    // As on a server in offline mode: the UUID comes from the name; the player's data is loaded as it joins
    public static CraftPlayer join(CraftServer server, String name) {
        WorldServer world = server.getServer().getWorlds().iterator().next();
        UUID uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
        EntityPlayer player = new EntityPlayer(server.getServer(), world, new GameProfile(uuid, name), new PlayerInteractManager(world));
        server.getHandle().a(new NetworkManager(), player);
        return player.getBukkitEntity();
    }

    // The player's data is saved as it quits
    public static void quit(CraftServer server, CraftPlayer player) {
        player.getHandle().playerConnection.networkManager.close();
        server.getHandle().disconnect(player.getHandle());
    }
}
