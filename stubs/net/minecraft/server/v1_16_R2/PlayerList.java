// Stand-in for the game server: the players online, their data loaded on join, saved on quit.
package net.minecraft.server.v1_16_R2;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.event.player.PlayerJoinEvent;

public abstract class PlayerList {
    private final MinecraftServer server;
    public final List<EntityPlayer> players = new ArrayList<>();
    public final WorldNBTStorage playerFileData;

    public PlayerList(MinecraftServer server, WorldNBTStorage playerFileData) {
        this.server = server;
        this.playerFileData = playerFileData;
    }

    public void a(NetworkManager networkManager, EntityPlayer player) {
        playerFileData.load(player);
        player.playerConnection = new PlayerConnection(server, networkManager, player);
        players.add(player);
        ((WorldServer) player.world).addEntity(player);
        // CraftBukkit skips a null or empty join message; this stub sends it whatever a plugin set
        // it to.
        PlayerJoinEvent event = new PlayerJoinEvent(player.getBukkitEntity(), player.getName() + " joined the game");
        Bukkit.getPluginManager().callEvent(event);
        // The join message goes to every player online, the one who joined too
        for (EntityPlayer online : players)
            online.playerConnection.sendPacket(new PacketPlayOutChat(new ChatComponentText(event.getJoinMessage()), ChatMessageType.SYSTEM, new UUID(0, 0)));
    }

    protected void savePlayerFile(EntityPlayer player) { playerFileData.save(player); }

    public void disconnect(EntityPlayer player) {
        savePlayerFile(player);
        ((WorldServer) player.world).removeEntity(player);
        players.remove(player);
    }
}
