// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class PlayerInteractManager {
    public final WorldServer world;
    public EntityPlayer player;
    private EnumGamemode gamemode = EnumGamemode.SURVIVAL;

    public PlayerInteractManager(WorldServer world) { this.world = world; }

    public EnumGamemode getGameMode() { return gamemode; }

    /**
     * Only stores the mode; the game server's setter also updates the player's abilities.
     */
    public void setGameMode(EnumGamemode gamemode) { this.gamemode = gamemode; }
}
