// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

import com.mojang.authlib.GameProfile;

import org.bukkit.craftbukkit.v1_16_R2.entity.CraftHumanEntity;

public abstract class EntityHuman extends EntityLiving {
    protected static final DataWatcherObject<Byte> bi = new DataWatcherObject<>(16);
    private final GameProfile bJ;
    public PlayerAbilities abilities = new PlayerAbilities();

    public EntityHuman(World world, GameProfile profile) {
        super(EntityTypes.PLAYER, world);
        this.bJ = profile;
        this.uniqueID = profile.getId();
        datawatcher.register(bi, (byte) 0);
    }

    @Override
    public CraftHumanEntity getBukkitEntity() { return (CraftHumanEntity) super.getBukkitEntity(); }

    public String getName() { return bJ.getName(); }
}
