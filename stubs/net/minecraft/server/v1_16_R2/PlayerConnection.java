// Stand-in for the game server: a player's connection.
package net.minecraft.server.v1_16_R2;

import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;

import org.bukkit.craftbukkit.v1_16_R2.entity.CraftPlayer;

public class PlayerConnection {
    private final MinecraftServer minecraftServer;
    public final NetworkManager networkManager;
    public EntityPlayer player;
    public boolean processedDisconnect;

    public PlayerConnection(MinecraftServer server, NetworkManager networkManager, EntityPlayer player) {
        this.minecraftServer = server;
        this.networkManager = networkManager;
        this.player = player;
    }

    public boolean isConnected() { return networkManager.isConnected(); }

    public CraftPlayer getPlayer() { return player.getBukkitEntity(); }

    public void sendPacket(Packet<?> packet) { a(packet, null); }

    public void a(Packet<?> packet, GenericFutureListener<? extends Future<? super Void>> listener) {
        networkManager.sendPacket(packet, listener);
    }

    // Chat is logged and goes to every player online
    public void a(PacketPlayInChat packet) {
        // The game server runs a line starting with a slash as a command and fires chat events
        // that plugins can change or cancel; this stub does neither and sends every line as plain
        // chat.
        String line = "<" + player.getName() + "> " + packet.b();
        java.util.logging.Logger.getLogger("Minecraft").info(line);
        for (EntityPlayer online : minecraftServer.getPlayerList().players)
            online.playerConnection.sendPacket(new PacketPlayOutChat(new ChatComponentText(line), ChatMessageType.CHAT, player.getUniqueID()));
    }

    // The stand-in world does nothing with the rest
    public void a(PacketPlayInBEdit packet) { }

    public void a(PacketPlayInTrSel packet) { }

    public void a(PacketPlayInBeacon packet) { }

    public void a(PacketPlayInFlying packet) { }

    public void a(PacketPlayInStruct packet) { }

    public void a(PacketPlayInUseItem packet) { }

    public void a(PacketPlayInBlockDig packet) { }

    public void a(PacketPlayInBoatMove packet) { }

    public void a(PacketPlayInItemName packet) { }

    public void a(PacketPlayInPickItem packet) { }

    public void a(PacketPlayInSettings packet) { }

    public void a(PacketPlayInSpectate packet) { }

    public void a(PacketPlayInAbilities packet) { }

    public void a(PacketPlayInKeepAlive packet) { }

    public void a(PacketPlayInSetJigsaw packet) { }

    public void a(PacketPlayInUseEntity packet) { }

    public void a(PacketPlayInAutoRecipe packet) { }

    public void a(PacketPlayInBlockPlace packet) { }

    public void a(PacketPlayInUpdateSign packet) { }

    public void a(PacketPlayInCloseWindow packet) { }

    public void a(PacketPlayInEnchantItem packet) { }

    public void a(PacketPlayInTabComplete packet) { }

    public void a(PacketPlayInTransaction packet) { }

    public void a(PacketPlayInVehicleMove packet) { }

    public void a(PacketPlayInWindowClick packet) { }

    public void a(PacketPlayInAdvancements packet) { }

    public void a(PacketPlayInArmAnimation packet) { }

    public void a(PacketPlayInEntityAction packet) { }

    public void a(PacketPlayInHeldItemSlot packet) { }

    public void a(PacketPlayInSteerVehicle packet) { }

    public void a(PacketPlayInTileNBTQuery packet) { }

    public void a(PacketPlayInClientCommand packet) { }

    public void a(PacketPlayInCustomPayload packet) { }

    public void a(PacketPlayInDifficultyLock packet) { }

    public void a(PacketPlayInEntityNBTQuery packet) { }

    public void a(PacketPlayInTeleportAccept packet) { }

    public void a(PacketPlayInRecipeDisplayed packet) { }

    public void a(PacketPlayInSetCommandBlock packet) { }

    public void a(PacketPlayInSetCreativeSlot packet) { }

    public void a(PacketPlayInDifficultyChange packet) { }

    public void a(PacketPlayInResourcePackStatus packet) { }

    public void a(PacketPlayInSetCommandMinecart packet) { }

    public void a(PacketPlayInJigsawGenerate packet) { }
}
