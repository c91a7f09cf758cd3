// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

import com.mojang.authlib.GameProfile;

import org.bukkit.craftbukkit.v1_16_R2.entity.CraftPlayer;

public class EntityPlayer extends EntityHuman {
    public final MinecraftServer server;
    public final PlayerInteractManager playerInteractManager;
    public PlayerConnection playerConnection;
    public int ping;
    public org.bukkit.Location compassTarget;
    private EnumChatVisibility chatVisibility = EnumChatVisibility.FULL;

    public EntityPlayer(MinecraftServer server, WorldServer world, GameProfile profile, PlayerInteractManager playerInteractManager) {
        super(world, profile);
        this.server = server;
        this.playerInteractManager = playerInteractManager;
        playerInteractManager.player = this;
    }

    /**
     * Always FULL here; the game sets this from the client's settings.
     */
    public EnumChatVisibility getChatFlags() { return chatVisibility; }

    @Override
    public CraftPlayer getBukkitEntity() { return (CraftPlayer) super.getBukkitEntity(); }

    // Game mode always, skin parts too when all
    public void copyFrom(EntityPlayer player, boolean all) {
        playerInteractManager.setGameMode(player.playerInteractManager.getGameMode());
        if (all)
            datawatcher.set(bi, player.getDataWatcher().get(bi));
    }
}
