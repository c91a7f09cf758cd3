/*
 * Builds outbound packets for the server's internal network classes from Bukkit-level arguments,
 * and wraps each one in a trigger of type OUT; the scoreboard builder instead wraps a list of
 * packets in a CodePacketsTrigger. Most builders unwrap Bukkit objects to their server handles by
 * casting, map an API enum onto the server's enum with a switch that sends any unlisted value to a
 * default, and chain their shorter overloads into the fullest one. Some builders return a trigger
 * holding a null packet when the input cannot be encoded, so callers must check for it. Player
 * connections are replaced with CodeExtendPlayerConnection on demand and kept on the player
 * itself. The only instance state is a 64×64×64 colour table, filled once by the constructor,
 * which the map-image builders use to turn RGB pixels into map palette bytes.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2;

import com.google.common.collect.Lists;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;
import com.mojang.datafixers.util.Pair;

import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.chat.TextComponent;
import net.minecraft.server.v1_16_R2.ArgumentAnchor;
import net.minecraft.server.v1_16_R2.BiomeManager;
import net.minecraft.server.v1_16_R2.BlockPosition;
import net.minecraft.server.v1_16_R2.ChatComponentText;
import net.minecraft.server.v1_16_R2.ChatMessageType;
import net.minecraft.server.v1_16_R2.Containers;
import net.minecraft.server.v1_16_R2.EntityPlayer;
import net.minecraft.server.v1_16_R2.EnumGamemode;
import net.minecraft.server.v1_16_R2.EnumHand;
import net.minecraft.server.v1_16_R2.EnumItemSlot;
import net.minecraft.server.v1_16_R2.MapIcon;
import net.minecraft.server.v1_16_R2.MinecraftKey;
import net.minecraft.server.v1_16_R2.MobEffect;
import net.minecraft.server.v1_16_R2.MobEffectList;
import net.minecraft.server.v1_16_R2.NonNullList;
import net.minecraft.server.v1_16_R2.Packet;
import net.minecraft.server.v1_16_R2.PacketPlayInBlockDig;
import net.minecraft.server.v1_16_R2.PacketPlayOutAbilities;
import net.minecraft.server.v1_16_R2.PacketPlayOutAdvancements;
import net.minecraft.server.v1_16_R2.PacketPlayOutAnimation;
import net.minecraft.server.v1_16_R2.PacketPlayOutAttachEntity;
import net.minecraft.server.v1_16_R2.PacketPlayOutAutoRecipe;
import net.minecraft.server.v1_16_R2.PacketPlayOutBlockAction;
import net.minecraft.server.v1_16_R2.PacketPlayOutBlockBreak;
import net.minecraft.server.v1_16_R2.PacketPlayOutBlockBreakAnimation;
import net.minecraft.server.v1_16_R2.PacketPlayOutBlockChange;
import net.minecraft.server.v1_16_R2.PacketPlayOutBoss;
import net.minecraft.server.v1_16_R2.PacketPlayOutCamera;
import net.minecraft.server.v1_16_R2.PacketPlayOutChat;
import net.minecraft.server.v1_16_R2.PacketPlayOutCloseWindow;
import net.minecraft.server.v1_16_R2.PacketPlayOutCollect;
import net.minecraft.server.v1_16_R2.PacketPlayOutCombatEvent;
import net.minecraft.server.v1_16_R2.PacketPlayOutCommands;
import net.minecraft.server.v1_16_R2.PacketPlayOutCustomPayload;
import net.minecraft.server.v1_16_R2.PacketPlayOutCustomSoundEffect;
import net.minecraft.server.v1_16_R2.PacketPlayOutEntity;
import net.minecraft.server.v1_16_R2.PacketPlayOutEntityDestroy;
import net.minecraft.server.v1_16_R2.PacketPlayOutEntityEffect;
import net.minecraft.server.v1_16_R2.PacketPlayOutEntityEquipment;
import net.minecraft.server.v1_16_R2.PacketPlayOutEntityHeadRotation;
import net.minecraft.server.v1_16_R2.PacketPlayOutEntityMetadata;
import net.minecraft.server.v1_16_R2.PacketPlayOutEntitySound;
import net.minecraft.server.v1_16_R2.PacketPlayOutEntityStatus;
import net.minecraft.server.v1_16_R2.PacketPlayOutEntityTeleport;
import net.minecraft.server.v1_16_R2.PacketPlayOutEntityVelocity;
import net.minecraft.server.v1_16_R2.PacketPlayOutExperience;
import net.minecraft.server.v1_16_R2.PacketPlayOutExplosion;
import net.minecraft.server.v1_16_R2.PacketPlayOutGameStateChange;
import net.minecraft.server.v1_16_R2.PacketPlayOutHeldItemSlot;
import net.minecraft.server.v1_16_R2.PacketPlayOutKeepAlive;
import net.minecraft.server.v1_16_R2.PacketPlayOutKickDisconnect;
import net.minecraft.server.v1_16_R2.PacketPlayOutLightUpdate;
import net.minecraft.server.v1_16_R2.PacketPlayOutLogin;
import net.minecraft.server.v1_16_R2.PacketPlayOutLookAt;
import net.minecraft.server.v1_16_R2.PacketPlayOutMap;
import net.minecraft.server.v1_16_R2.PacketPlayOutMapChunk;
import net.minecraft.server.v1_16_R2.PacketPlayOutMount;
import net.minecraft.server.v1_16_R2.PacketPlayOutMultiBlockChange;
import net.minecraft.server.v1_16_R2.PacketPlayOutNBTQuery;
import net.minecraft.server.v1_16_R2.PacketPlayOutNamedEntitySpawn;
import net.minecraft.server.v1_16_R2.PacketPlayOutNamedSoundEffect;
import net.minecraft.server.v1_16_R2.PacketPlayOutOpenBook;
import net.minecraft.server.v1_16_R2.PacketPlayOutOpenSignEditor;
import net.minecraft.server.v1_16_R2.PacketPlayOutOpenWindow;
import net.minecraft.server.v1_16_R2.PacketPlayOutOpenWindowHorse;
import net.minecraft.server.v1_16_R2.PacketPlayOutOpenWindowMerchant;
import net.minecraft.server.v1_16_R2.PacketPlayOutPlayerInfo;
import net.minecraft.server.v1_16_R2.PacketPlayOutPlayerListHeaderFooter;
import net.minecraft.server.v1_16_R2.PacketPlayOutPosition;
import net.minecraft.server.v1_16_R2.PacketPlayOutRecipeUpdate;
import net.minecraft.server.v1_16_R2.PacketPlayOutRecipes;
import net.minecraft.server.v1_16_R2.PacketPlayOutRemoveEntityEffect;
import net.minecraft.server.v1_16_R2.PacketPlayOutResourcePackSend;
import net.minecraft.server.v1_16_R2.PacketPlayOutRespawn;
import net.minecraft.server.v1_16_R2.PacketPlayOutScoreboardDisplayObjective;
import net.minecraft.server.v1_16_R2.PacketPlayOutScoreboardObjective;
import net.minecraft.server.v1_16_R2.PacketPlayOutScoreboardScore;
import net.minecraft.server.v1_16_R2.PacketPlayOutScoreboardTeam;
import net.minecraft.server.v1_16_R2.PacketPlayOutSelectAdvancementTab;
import net.minecraft.server.v1_16_R2.PacketPlayOutServerDifficulty;
import net.minecraft.server.v1_16_R2.PacketPlayOutSetCooldown;
import net.minecraft.server.v1_16_R2.PacketPlayOutSetSlot;
import net.minecraft.server.v1_16_R2.PacketPlayOutSpawnEntity;
import net.minecraft.server.v1_16_R2.PacketPlayOutSpawnEntityExperienceOrb;
import net.minecraft.server.v1_16_R2.PacketPlayOutSpawnEntityLiving;
import net.minecraft.server.v1_16_R2.PacketPlayOutSpawnEntityPainting;
import net.minecraft.server.v1_16_R2.PacketPlayOutSpawnPosition;
import net.minecraft.server.v1_16_R2.PacketPlayOutStatistic;
import net.minecraft.server.v1_16_R2.PacketPlayOutStopSound;
import net.minecraft.server.v1_16_R2.PacketPlayOutTabComplete;
import net.minecraft.server.v1_16_R2.PacketPlayOutTags;
import net.minecraft.server.v1_16_R2.PacketPlayOutTileEntityData;
import net.minecraft.server.v1_16_R2.PacketPlayOutTitle;
import net.minecraft.server.v1_16_R2.PacketPlayOutTransaction;
import net.minecraft.server.v1_16_R2.PacketPlayOutUnloadChunk;
import net.minecraft.server.v1_16_R2.PacketPlayOutUpdateAttributes;
import net.minecraft.server.v1_16_R2.PacketPlayOutUpdateHealth;
import net.minecraft.server.v1_16_R2.PacketPlayOutUpdateTime;
import net.minecraft.server.v1_16_R2.PacketPlayOutVehicleMove;
import net.minecraft.server.v1_16_R2.PacketPlayOutViewCentre;
import net.minecraft.server.v1_16_R2.PacketPlayOutViewDistance;
import net.minecraft.server.v1_16_R2.PacketPlayOutWindowData;
import net.minecraft.server.v1_16_R2.PacketPlayOutWindowItems;
import net.minecraft.server.v1_16_R2.PacketPlayOutWorldBorder;
import net.minecraft.server.v1_16_R2.PacketPlayOutWorldEvent;
import net.minecraft.server.v1_16_R2.PacketPlayOutWorldParticles;
import net.minecraft.server.v1_16_R2.PlayerAbilities;
import net.minecraft.server.v1_16_R2.ScoreboardObjective;
import net.minecraft.server.v1_16_R2.ScoreboardTeam;
import net.minecraft.server.v1_16_R2.Vec3D;
import net.minecraft.server.v1_16_R2.WorldBorder;
import net.minecraft.server.v1_16_R2.WorldServer;

import org.bukkit.Chunk;
import org.bukkit.GameMode;
import org.bukkit.Instrument;
import org.bukkit.Location;
import org.bukkit.Note;
import org.bukkit.Sound;
import org.bukkit.SoundCategory;
import org.bukkit.World;
import org.bukkit.block.data.BlockData;
import org.bukkit.boss.BossBar;
import org.bukkit.craftbukkit.v1_16_R2.CraftChunk;
import org.bukkit.craftbukkit.v1_16_R2.CraftEquipmentSlot;
import org.bukkit.craftbukkit.v1_16_R2.CraftSound;
import org.bukkit.craftbukkit.v1_16_R2.CraftWorld;
import org.bukkit.craftbukkit.v1_16_R2.block.data.CraftBlockData;
import org.bukkit.craftbukkit.v1_16_R2.boss.CraftBossBar;
import org.bukkit.craftbukkit.v1_16_R2.entity.CraftEntity;
import org.bukkit.craftbukkit.v1_16_R2.entity.CraftExperienceOrb;
import org.bukkit.craftbukkit.v1_16_R2.entity.CraftHumanEntity;
import org.bukkit.craftbukkit.v1_16_R2.entity.CraftLivingEntity;
import org.bukkit.craftbukkit.v1_16_R2.entity.CraftPainting;
import org.bukkit.craftbukkit.v1_16_R2.entity.CraftPlayer;
import org.bukkit.craftbukkit.v1_16_R2.inventory.CraftItemStack;
import org.bukkit.craftbukkit.v1_16_R2.inventory.CraftMerchant;
import org.bukkit.craftbukkit.v1_16_R2.scoreboard.CraftScoreboard;
import org.bukkit.craftbukkit.v1_16_R2.util.CraftChatMessage;
import org.bukkit.craftbukkit.v1_16_R2.util.CraftVector;
import org.bukkit.entity.Entity;
import org.bukkit.entity.ExperienceOrb;
import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Painting;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Merchant;
import org.bukkit.map.MapCursor;
import org.bukkit.map.MapPalette;
import org.bukkit.map.MapView;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.util.Vector;

import xuan.cat.xuancatapi.api.event.packet.ClientBlockDigPacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;
import xuan.cat.xuancatapi.api.event.packet.ServerAnimationPacketEvent;
import xuan.cat.xuancatapi.api.event.packet.ServerBossPacketEvent;
import xuan.cat.xuancatapi.api.event.packet.ServerChatPacketEvent;
import xuan.cat.xuancatapi.api.event.packet.ServerCombatEventPacketEvent;
import xuan.cat.xuancatapi.api.event.packet.ServerGameStateChangePacketEvent;
import xuan.cat.xuancatapi.api.event.packet.ServerLookAtPacketEvent;
import xuan.cat.xuancatapi.api.event.packet.ServerPlayerInfoPacketEvent;
import xuan.cat.xuancatapi.api.event.packet.ServerScoreboardDisplayObjectivePacketEvent;
import xuan.cat.xuancatapi.api.event.packet.ServerTileEntityDataPacketEvent;
import xuan.cat.xuancatapi.api.event.packet.ServerTitlePacketEvent;
import xuan.cat.xuancatapi.api.event.packet.ServerWorldBorderPacketEvent;
import xuan.cat.xuancatapi.api.event.packet.ServerWorldEventPacketEvent;
import xuan.cat.xuancatapi.api.library.PacketLibrary;
import xuan.cat.xuancatapi.api.nbt.NBTCompound;
import xuan.cat.xuancatapi.api.nms.entity.ExtendPlayerConnection;
import xuan.cat.xuancatapi.api.nms.world.ExtendChunkAbstract;
import xuan.cat.xuancatapi.api.nms.world.ExtendChunkCache;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodePacketTrigger;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodePacketsTrigger;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.nbt.CodeNBTCompound;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.nms.entity.CodeExtendPlayerConnection;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.nms.world.CodeExtendChunk;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.nms.world.CodeExtendChunkAbstract;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.nms.world.CodeExtendChunkCache;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.nms.world.CodeExtendWorld;

/**
 * Casts appear throughout to CraftBukkit types such as CraftPlayer, CraftEntity, CraftWorld and
 * CraftBlockData, so every Bukkit argument must come from the running CraftBukkit server, or the
 * call fails with a ClassCastException.
 */
public class PacketLibrary1_16_R2 implements PacketLibrary {



    /**
     * Fills the shared colour table before any map packet can be built. The field initializer has
     * already allocated the 262144-byte array by the time this body runs, so the fill writes into
     * an existing array.
     */
    public PacketLibrary1_16_R2() {
        initializationMapConversionColorID();
    }


    /**
     * Wraps the player's connection at most once. If it is already a CodeExtendPlayerConnection,
     * that same object is returned. Otherwise a new one is built on the old connection's network
     * manager and assigned back to the player, so later calls and getPlayerConnection find it.
     * When the network manager is null, nothing is replaced and null is returned.
     */
    @Override
    public ExtendPlayerConnection replacePlayerConnection(Player player) {
        EntityPlayer entityPlayer = ((CraftPlayer) player).getHandle();
        if (!(entityPlayer.playerConnection instanceof CodeExtendPlayerConnection)) {
            if (entityPlayer.playerConnection.networkManager == null) {
                return null;
            } else {
                entityPlayer.playerConnection = new CodeExtendPlayerConnection(entityPlayer.playerConnection.networkManager, entityPlayer);
            }
        }
        return (CodeExtendPlayerConnection) entityPlayer.playerConnection;
    }

    /**
     * Returns the existing extended connection, or wraps one through replacePlayerConnection. The
     * result can still be null when the player has no network manager, because
     * replacePlayerConnection returns null in that case.
     */
    @Override
    public CodeExtendPlayerConnection getPlayerConnection(Player player) {
        EntityPlayer entityPlayer = ((CraftPlayer) player).getHandle();
        return entityPlayer.playerConnection instanceof CodeExtendPlayerConnection
                ? (CodeExtendPlayerConnection) entityPlayer.playerConnection
                : (CodeExtendPlayerConnection) replacePlayerConnection(player);
    }




    @Override
    public PacketTrigger createServerAbilitiesPacket(Player player) {
        // Creative mode sets both canInstantlyBuild and mayBuild. Every other mode sets both to
        // false. Invulnerability comes from isInvulnerable, not from the game mode. Bukkit's speeds
        // are twice the server's ability speeds, so they are halved.
        return createServerAbilitiesPacket(
                player.isInvulnerable(),
                player.isFlying(),
                player.getAllowFlight(),
                player.getGameMode() == GameMode.CREATIVE,
                player.getGameMode() == GameMode.CREATIVE,
                player.getFlySpeed() / 2,
                player.getWalkSpeed() / 2
        );
    }

    /**
     * The PlayerAbilities object is built fresh and is not read from any player, so the packet
     * carries exactly these seven arguments and nothing from the server's own state.
     */
    @Override
    public PacketTrigger createServerAbilitiesPacket(boolean isInvulnerable , boolean isFlying , boolean canFly , boolean canInstantlyBuild , boolean mayBuild , float flySpeed , float walkSpeed) {
        PlayerAbilities abilities = new PlayerAbilities();
        abilities.isInvulnerable = isInvulnerable;
        abilities.isFlying = isFlying;
        abilities.canFly = canFly;
        abilities.canInstantlyBuild = canInstantlyBuild;
        abilities.mayBuild = mayBuild;
        abilities.flySpeed = flySpeed;
        abilities.walkSpeed = walkSpeed;
        return new CodePacketTrigger(PacketTrigger.Type.OUT, new PacketPlayOutAbilities(abilities));
    }

    /**
     * Builds the packet with its no-argument constructor, so its fields keep their defaults; the
     * deprecated builders further down that take no arguments work the same way.
     */
    @Override
    @Deprecated
    public PacketTrigger createServerAdvancementsPacket() {
        return new CodePacketTrigger(PacketTrigger.Type.OUT, new PacketPlayOutAdvancements());
    }

    @Override
    public PacketTrigger createServerAnimationPacket(Entity entity , ServerAnimationPacketEvent.Type type) {
        // Turns the API animation type into the numeric id the packet takes: TAKE_DAMAGE 1,
        // LEAVE_BED 2, SWING_OFF_HAND 3, CRITICAL_EFFECT 4, MAGIC_CRITICAL_EFFECT 5. Any type not
        // listed here gives 0.
        int id;
        switch (type) {
            case TAKE_DAMAGE:
                id = 1;
                break;
            case LEAVE_BED:
                id = 2;
                break;
            case SWING_OFF_HAND:
                id = 3;
                break;
            case CRITICAL_EFFECT:
                id = 4;
                break;
            case MAGIC_CRITICAL_EFFECT:
                id = 5;
                break;
            default:
                id = 0;
                break;
        }
        return new CodePacketTrigger(PacketTrigger.Type.OUT, new PacketPlayOutAnimation(((CraftEntity) entity).getHandle(), id));
    }

    /**
     * Both arguments are cast to CraftEntity and passed to the packet as server handles, in the
     * same order they are received.
     */
    @Override
    public PacketTrigger createServerAttachEntityPacket(Entity entity , Entity attach) {
        return new CodePacketTrigger(PacketTrigger.Type.OUT, new PacketPlayOutAttachEntity(((CraftEntity) entity).getHandle(), ((CraftEntity) attach).getHandle()));
    }

    @Override
    @Deprecated
    public PacketTrigger createServerAutoRecipePacket() {
        return new CodePacketTrigger(PacketTrigger.Type.OUT, new PacketPlayOutAutoRecipe());
    }

    @Override
    public PacketTrigger createServerBlockActionPacket(Vector location , BlockData blockData , int actionId , int actionParam) {
        // The block sent with the action comes from the given block data's state and is not looked
        // up in any world, so the caller decides which block type the client associates with the
        // action.
        BlockPosition position = new BlockPosition(location.getX(), location.getY(), location.getZ());
        return new CodePacketTrigger(PacketTrigger.Type.OUT, new PacketPlayOutBlockAction(position, ((CraftBlockData) blockData).getState().getBlock(), actionId, actionParam));
    }

    @Override
    public PacketTrigger createServerBlockBreakAnimationPacket(Entity entity , Vector location , int destroyStage) {
        BlockPosition position = new BlockPosition(location.getX(), location.getY(), location.getZ());
        // A null entity is sent as id -1, so the call still succeeds without a breaker.
        int id = entity != null ? entity.getEntityId() : -1;
        // Keeps destroyStage within -1..9. For example, 12 becomes 9 and -5 becomes -1, while
        // values already in range pass through unchanged.
        if (destroyStage < -1) {
            destroyStage = -1;
        }
        if (destroyStage > 9) {
            destroyStage = 9;
        }
        return new CodePacketTrigger(PacketTrigger.Type.OUT, new PacketPlayOutBlockBreakAnimation(id, position, destroyStage));
    }

    @Override
    public PacketTrigger createServerBlockBreakPacket(Vector location , BlockData blockData , ClientBlockDigPacketEvent.DigType digType , boolean isSucceed) {
        BlockPosition position = new BlockPosition(location.getX(), location.getY(), location.getZ());
        PacketPlayInBlockDig.EnumPlayerDigType type;
        // Maps the API dig type onto the server's enum by the same name. Any type not listed,
        // START_DESTROY_BLOCK included, falls to START_DESTROY_BLOCK.
        switch (digType) {
            case ABORT_DESTROY_BLOCK:
                type = PacketPlayInBlockDig.EnumPlayerDigType.ABORT_DESTROY_BLOCK;
                break;
            case STOP_DESTROY_BLOCK:
                type = PacketPlayInBlockDig.EnumPlayerDigType.STOP_DESTROY_BLOCK;
                break;
            case RELEASE_USE_ITEM:
                type = PacketPlayInBlockDig.EnumPlayerDigType.RELEASE_USE_ITEM;
                break;
            case SWAP_ITEM_WITH_OFFHAND:
                type = PacketPlayInBlockDig.EnumPlayerDigType.SWAP_ITEM_WITH_OFFHAND;
                break;
            case DROP_ALL_ITEMS:
                type = PacketPlayInBlockDig.EnumPlayerDigType.DROP_ALL_ITEMS;
                break;
            case DROP_ITEM:
                type = PacketPlayInBlockDig.EnumPlayerDigType.DROP_ITEM;
                break;
            default:
                type = PacketPlayInBlockDig.EnumPlayerDigType.START_DESTROY_BLOCK;
                break;
        }
        // The packet's last argument is given null, and its state comes only from blockData, not
        // from the world.
        return new CodePacketTrigger(PacketTrigger.Type.OUT, new PacketPlayOutBlockBreak(position, ((CraftBlockData) blockData).getState(), type, isSucceed, null));
    }

    @Override
    public PacketTrigger createServerBlockChangePacket(World world , Vector location , BlockData blockData) {
        BlockPosition position = new BlockPosition(location.getX(), location.getY(), location.getZ());
        // The constructor reads the block currently at this position in the world. The next line
        // overwrites that state with the given block data, so the client is shown blockData
        // whatever the world holds. Removing the overwrite would send the real block instead.
        PacketPlayOutBlockChange packetPlayOutBlockChange = new PacketPlayOutBlockChange(((CraftWorld) world).getHandle(), position);
        packetPlayOutBlockChange.block = ((CraftBlockData) blockData).getState();
        return new CodePacketTrigger(PacketTrigger.Type.OUT, packetPlayOutBlockChange);
    }

    @Override
    public PacketTrigger createServerBossPacket(ServerBossPacketEvent.Action action , BossBar bossBar) {
        PacketPlayOutBoss.Action nmsAction;
        // ADD, UPDATE_PCT, UPDATE_NAME, UPDATE_STYLE and UPDATE_PROPERTIES map to the server
        // action of the same name. Anything else becomes REMOVE.
        switch (action) {
            case ADD:
                nmsAction = PacketPlayOutBoss.Action.ADD;
                break;
            case UPDATE_PCT:
                nmsAction = PacketPlayOutBoss.Action.UPDATE_PCT;
                break;
            case UPDATE_NAME:
                nmsAction = PacketPlayOutBoss.Action.UPDATE_NAME;
                break;
            case UPDATE_STYLE:
                nmsAction = PacketPlayOutBoss.Action.UPDATE_STYLE;
                break;
            case UPDATE_PROPERTIES:
                nmsAction = PacketPlayOutBoss.Action.UPDATE_PROPERTIES;
                break;
            default:
                nmsAction = PacketPlayOutBoss.Action.REMOVE;
                break;
        }
        // The bar is cast to CraftBossBar and its server handle is passed in, so the packet reads
        // that bar's current title, progress and style.
        return new CodePacketTrigger(PacketTrigger.Type.OUT, new PacketPlayOutBoss(nmsAction, ((CraftBossBar) bossBar).getHandle()));
    }

    @Override
    public PacketTrigger createServerCameraPacket(Entity camera) {
        return new CodePacketTrigger(PacketTrigger.Type.OUT, new PacketPlayOutCamera(((CraftEntity) camera).getHandle()));
    }

    @Override
    public PacketTrigger createServerChatPacket(String message) {
        return createServerChatPacket(message, ServerChatPacketEvent.MessageType.SYSTEM);
    }

    @Override
    public PacketTrigger createServerChatPacket(String message , ServerChatPacketEvent.MessageType type) {
        // TextComponent.fromLegacyText turns legacy formatting codes in the string into component
        // styling before the packet is built.
        return createServerChatPacket(TextComponent.fromLegacyText(message), type);
    }

    @Override
    public PacketTrigger createServerChatPacket(BaseComponent message , ServerChatPacketEvent.MessageType type) {
        return createServerChatPacket(new BaseComponent[]{ message }, type);
    }

    @Override
    public PacketTrigger createServerChatPacket(BaseComponent[] message , ServerChatPacketEvent.MessageType type) {
        ChatMessageType nmsType;
        // CHAT maps to CHAT, and ACTION_BAR maps to the server's GAME_INFO type. Any other API
        // type is sent as SYSTEM.
        switch (type) {
            case CHAT:
                nmsType = ChatMessageType.CHAT;
                break;
            case ACTION_BAR:
                nmsType = ChatMessageType.GAME_INFO;
                break;
            default:
                nmsType = ChatMessageType.SYSTEM;
                break;
        }
        // The packet is built with a null server component and a fresh random UUID. The Bungee
        // components are then written into its components field, so the message travels as those
        // components and not as a server text component.
        PacketPlayOutChat packetPlayOutChat = new PacketPlayOutChat(null, nmsType, UUID.randomUUID());
        packetPlayOutChat.components = message;

        return new CodePacketTrigger(PacketTrigger.Type.OUT, packetPlayOutChat);
    }

    @Override
    public PacketTrigger createServerCloseWindowPacket(int windowId) {
        return new CodePacketTrigger(PacketTrigger.Type.OUT, new PacketPlayOutCloseWindow(windowId));
    }

    @Override
    public PacketTrigger createServerCollectPacket(Entity entity , Entity drop , int count) {
        // The packet takes the collected item's id first and the collector's id second, which is
        // the reverse of this method's parameter order, with count last.
        return new CodePacketTrigger(PacketTrigger.Type.OUT, new PacketPlayOutCollect(drop.getEntityId(), entity.getEntityId(), count));
    }

    @Override
    public PacketTrigger createServerCombatEventPacket(ServerCombatEventPacketEvent.Type type , LivingEntity entity) {
        // The two-argument form passes an empty message.
        return createServerCombatEventPacket(type, entity, "");
    }

    @Override
    public PacketTrigger createServerCombatEventPacket(ServerCombatEventPacketEvent.Type type , LivingEntity entity , String message) {
        // END_COMBAT and ENTER_COMBAT map across by name. Any other type is sent as ENTITY_DIED.
        PacketPlayOutCombatEvent.EnumCombatEventType nmsType;
        switch (type) {
            case END_COMBAT:
                nmsType = PacketPlayOutCombatEvent.EnumCombatEventType.END_COMBAT;
                break;
            case ENTER_COMBAT:
                nmsType = PacketPlayOutCombatEvent.EnumCombatEventType.ENTER_COMBAT;
                break;
            default:
                nmsType = PacketPlayOutCombatEvent.EnumCombatEventType.ENTITY_DIED;
                break;
        }
        // Uses the living entity's own combat tracker from its handle, and wraps the message as
        // literal text, so legacy formatting codes in it are not parsed.
        return new CodePacketTrigger(PacketTrigger.Type.OUT, new PacketPlayOutCombatEvent(((CraftLivingEntity) entity).getHandle().combatTracker, nmsType, new ChatComponentText(message)));
    }

    @Override
    @Deprecated
    public PacketTrigger createServerCommandsPacket() {
        return new CodePacketTrigger(PacketTrigger.Type.OUT, new PacketPlayOutCommands());
    }

    @Override
    @Deprecated
    public PacketTrigger createServerCustomPayloadPacket() {
        return new CodePacketTrigger(PacketTrigger.Type.OUT, new PacketPlayOutCustomPayload());
    }

    @Override
    public PacketTrigger createServerCustomSoundEffectPacket(Vector location , Sound sound , SoundCategory category , float volume , float pitch) {
        // Resolves the Bukkit sound to its key string through CraftSound, then goes through the
        // String overload, so both overloads build the same packet.
        return createServerCustomSoundEffectPacket(location, CraftSound.getSound(sound), category, volume, pitch);
    }

    @Override
    public PacketTrigger createServerCustomSoundEffectPacket(Vector location , String sound , SoundCategory category , float volume , float pitch) {
        // The category is matched to the server's SoundCategory by enum constant name. valueOf
        // throws IllegalArgumentException if no server constant has that name. The sound string is
        // used as a key as given.
        return new CodePacketTrigger(PacketTrigger.Type.OUT,
                new PacketPlayOutCustomSoundEffect(
                        new MinecraftKey(sound),
                        net.minecraft.server.v1_16_R2.SoundCategory.valueOf(category.name()),
                        new Vec3D(location.getX(), location.getY(), location.getZ()),
                        volume,
                        pitch
                )
        );
    }

    @Override
    public PacketTrigger createServerRemoveEntityPacket(Entity... entities) {
        // Collects each entity's id in argument order. An empty argument list gives an empty id
        // array.
        int[] entitiesId = new int[entities.length];
        for (int i = 0; i < entities.length; i++) {
            entitiesId[i] = entities[i].getEntityId();
        }
        return new CodePacketTrigger(PacketTrigger.Type.OUT, new PacketPlayOutEntityDestroy(entitiesId));
    }

    @Override
    public PacketTrigger createServerEntityEffectPacket(Entity entity , PotionEffect effect) {
        // Copies the potion effect's type id, duration, amplifier, ambient flag and particle flag
        // into a server MobEffect. The effect is not applied to the entity; only the packet
        // carries it.
        MobEffect mobEffect = new MobEffect(MobEffectList.fromId(effect.getType().getId()), effect.getDuration(), effect.getAmplifier(), effect.isAmbient(), effect.hasParticles());
        return new CodePacketTrigger(PacketTrigger.Type.OUT, new PacketPlayOutEntityEffect(entity.getEntityId(), mobEffect));
    }

    @Override
    public PacketTrigger createServerEntityEquipmentPacket(Entity entity , EquipmentSlot slot , ItemStack item) {
        // Wraps the single slot and item in a one-entry map and reuses the map overload.
        Map<EquipmentSlot, ItemStack> equipmentItemMap = new HashMap<>();
        equipmentItemMap.put(slot, item);
        return createServerEntityEquipmentPacket(entity, equipmentItemMap);
    }

    @Override
    public PacketTrigger createServerEntityEquipmentPacket(Entity entity , Map<EquipmentSlot , ItemStack> equipmentItemMap) {
        // Builds one pair of server slot and copied item stack for each map entry. The pairs
        // follow the map's iteration order, which a HashMap does not fix.
        List<Pair<EnumItemSlot, net.minecraft.server.v1_16_R2.ItemStack>> list = Lists.newArrayListWithCapacity(equipmentItemMap.size());
        equipmentItemMap.forEach((slot, item) -> {
            list.add(Pair.of(CraftEquipmentSlot.getNMS(slot), CraftItemStack.asNMSCopy(item)));
        });
        return new CodePacketTrigger(PacketTrigger.Type.OUT, new PacketPlayOutEntityEquipment(entity.getEntityId(), list));
    }

    @Override
    public PacketTrigger createServerEntityHeadRotationPacket(Entity entity , float yaw) {
        // Scales yaw degrees to 1/256 turns and narrows to a byte. 90° gives 64. 180° gives 128,
        // which the byte cast wraps to -128, the same bit pattern.
        return new CodePacketTrigger(PacketTrigger.Type.OUT, new PacketPlayOutEntityHeadRotation(((CraftEntity) entity).getHandle(), (byte) (yaw * 256f / 360f)));
    }

    @Override
    public PacketTrigger createServerEntityMetadataPacket(Entity entity , boolean force) {
        // Uses the entity as both the target and the metadata source.
        return createServerEntityMetadataPacket(entity, entity, force);
    }

    @Override
    public PacketTrigger createServerEntityMetadataPacket(Entity entity , Entity metadata , boolean force) {
        // The packet takes its id from entity, but reads data values from metadata's data watcher.
        // One entity's metadata can therefore be shown on another entity's id. force is passed
        // straight to the packet.
        return new CodePacketTrigger(PacketTrigger.Type.OUT, new PacketPlayOutEntityMetadata(entity.getEntityId(), ((CraftEntity) metadata).getHandle().getDataWatcher(), force));
    }

    @Override
    public PacketTrigger createServerEntityLocationPacket(Entity entity , Location location) {
        // Forwards the location's coordinates, yaw and pitch with onGround false, so this path
        // always ends in the move-and-look overload.
        return createServerEntityLocationPacket(entity, location, false);
    }

    @Override
    public PacketTrigger createServerEntityLocationPacket(Entity entity , Location location , boolean onGround) {
        return createServerEntityLocationPacket(entity, location.getX(), location.getY(), location.getZ(), location.getYaw(), location.getPitch(), onGround);
    }

    @Override
    public PacketTrigger createServerEntityLocationPacket(Entity entity , double moveX , double moveY , double moveZ) {
        // Position-only move with onGround false.
        return createServerEntityLocationPacket(entity, moveX, moveY, moveZ, false);
    }

    @Override
    public PacketTrigger createServerEntityLocationPacket(Entity entity , double moveX , double moveY , double moveZ , boolean onGround) {
        // The offset is measured from the position the server holds for the entity now, not from
        // whatever the client last received.
        net.minecraft.server.v1_16_R2.Entity handle = ((CraftEntity) entity).getHandle();
        // An offset of 8 blocks or more on any axis does not fit a relative move. In that case a
        // trigger holding a null packet is returned, and callers have to handle it.
        if (Math.abs(moveX - handle.locX()) >= 8 || Math.abs(moveY - handle.locY()) >= 8 || Math.abs(moveZ - handle.locZ()) >= 8) {
            return new CodePacketTrigger(PacketTrigger.Type.OUT, null);
        }
        // Each axis is encoded as (new·32 − old·32)·128, which is the offset in blocks times 4096,
        // narrowed to a short. A move of 1.5 blocks gives 6144. The check above keeps the value
        // under 8 blocks, inside the short range of −32768..32767.
        short x = (short) ((moveX * 32D - handle.locX() * 32D) * 128D);
        short y = (short) ((moveY * 32D - handle.locY() * 32D) * 128D);
        short z = (short) ((moveZ * 32D - handle.locZ() * 32D) * 128D);
        return new CodePacketTrigger(PacketTrigger.Type.OUT, new PacketPlayOutEntity.PacketPlayOutRelEntityMove(entity.getEntityId(), x, y, z, onGround));
    }

    @Override
    public PacketTrigger createServerEntityLocationPacket(Entity entity , float yaw , float pitch) {
        // Look-only update with onGround false.
        return createServerEntityLocationPacket(entity, yaw, pitch, false);
    }

    @Override
    public PacketTrigger createServerEntityLocationPacket(Entity entity , float yaw , float pitch , boolean onGround) {
        // Same degree-to-byte scaling as the head rotation builder. A pitch of 45° gives 32.
        byte yawByte = (byte) (yaw * 256f / 360f);
        byte pitchByte = (byte) (pitch * 256f / 360f);
        return new CodePacketTrigger(PacketTrigger.Type.OUT, new PacketPlayOutEntity.PacketPlayOutEntityLook(entity.getEntityId(), yawByte, pitchByte, onGround));
    }

    @Override
    public PacketTrigger createServerEntityLocationPacket(Entity entity , double moveX , double moveY , double moveZ , float yaw , float pitch) {
        // Move-and-look with onGround false.
        return createServerEntityLocationPacket(entity, moveX, moveY, moveZ, yaw, pitch, false);
    }

    @Override
    public PacketTrigger createServerEntityLocationPacket(Entity entity , double moveX , double moveY , double moveZ , float yaw , float pitch , boolean onGround) {
        // As in the position-only overload, the offset is taken from the handle's current server
        // position.
        net.minecraft.server.v1_16_R2.Entity handle = ((CraftEntity) entity).getHandle();
        // From 8 blocks on, the position part is dropped, and only yaw and pitch are sent through
        // the look-only overload.
        if (Math.abs(moveX - handle.locX()) >= 8 || Math.abs(moveY - handle.locY()) >= 8 || Math.abs(moveZ - handle.locZ()) >= 8) {
            return createServerEntityLocationPacket(entity, yaw, pitch, onGround);
        }
        // Encodes the offset with the same ×4096 rule as the position-only overload. Yaw and pitch
        // use the ×256/360 byte scaling, and all three axes and both angles go into one packet.
        short x = (short) ((moveX * 32D - handle.locX() * 32D) * 128D);
        short y = (short) ((moveY * 32D - handle.locY() * 32D) * 128D);
        short z = (short) ((moveZ * 32D - handle.locZ() * 32D) * 128D);
        byte yawByte = (byte) (yaw * 256f / 360f);
        byte pitchByte = (byte) (pitch * 256f / 360f);
        return new CodePacketTrigger(PacketTrigger.Type.OUT, new PacketPlayOutEntity.PacketPlayOutRelEntityMoveLook(entity.getEntityId(), x, y, z, yawByte, pitchByte, onGround));
    }

    @Override
    public PacketTrigger createServerEntitySoundPacket(Entity entity , Sound sound , SoundCategory category , float volume , float pitch) {
        // The Bukkit sound becomes a key through CraftSound.getSound, and that key then resolves
        // to a server sound effect. The category is matched by constant name, as in the custom
        // sound builder.
        return new CodePacketTrigger(PacketTrigger.Type.OUT,
                new PacketPlayOutEntitySound(
                        CraftSound.getSoundEffect(CraftSound.getSound(sound)),
                        net.minecraft.server.v1_16_R2.SoundCategory.valueOf(category.name()),
                        ((CraftEntity) entity).getHandle(),
                        volume,
                        pitch
                )
        );
    }

    @Override
    public PacketTrigger createServerEntityStatusPacket(Entity entity , byte status) {
        // The status byte is passed as given, with no range check.
        return new CodePacketTrigger(PacketTrigger.Type.OUT, new PacketPlayOutEntityStatus(((CraftEntity) entity).getHandle(), status));
    }

    @Override
    public PacketTrigger createServerEntityTeleportPacket(Entity entity) {
        // The packet reads the entity's current server position and rotation, so the entity must
        // already be where the client should see it.
        return new CodePacketTrigger(PacketTrigger.Type.OUT, new PacketPlayOutEntityTeleport(((CraftEntity) entity).getHandle()));
    }

    @Override
    public PacketTrigger createServerEntityVelocityPacket(Entity entity , Vector velocity) {
        // The Bukkit vector goes to a server Vec3D through CraftVector, and only the entity's id
        // is used.
        return new CodePacketTrigger(PacketTrigger.Type.OUT, new PacketPlayOutEntityVelocity(entity.getEntityId(), CraftVector.toNMS(velocity)));
    }

    @Override
    public PacketTrigger createServerExperiencePacket(float experienceBar , int level , int totalExperience) {
        // The packet takes total experience before level, so the last two parameters are swapped
        // when passed on.
        return new CodePacketTrigger(PacketTrigger.Type.OUT, new PacketPlayOutExperience(experienceBar, totalExperience, level));
    }

    @Override
    public PacketTrigger createServerExplosionPacket(Vector location , float radius , List<Vector> blocks) {
        // The overload without motion passes null for it.
        return createServerExplosionPacket(location, radius, blocks, null);
    }

    @Override
    public PacketTrigger createServerExplosionPacket(Vector location , float radius , List<Vector> blocks , Vector motion) {
        // Each vector becomes a block position, one per entry, in list order. An empty list gives
        // an explosion with no affected blocks.
        List<BlockPosition> positions = new ArrayList<>();
        for (Vector vector : blocks) {
            positions.add(new BlockPosition(vector.getX(), vector.getY(), vector.getZ()));
        }
        // A null motion is passed to the packet as a null Vec3D, without conversion.
        Vec3D nmsMotion = motion != null ? CraftVector.toNMS(motion) : null;
        return new CodePacketTrigger(PacketTrigger.Type.OUT, new PacketPlayOutExplosion(location.getX(), location.getY(), location.getZ(), radius, positions, nmsMotion));
    }

    @Override
    public PacketTrigger createServerGameStateChangePacket(ServerGameStateChangePacketEvent.Type type) {
        // Uses 0 as the value when none is given.
        return createServerGameStateChangePacket(type, 0f);
    }

    @Override
    public PacketTrigger createServerGameStateChangePacket(ServerGameStateChangePacketEvent.Type type , float value) {
        // The API type is reduced to its id, and the int overload then chooses the packet
        // constant.
        return createServerGameStateChangePacket(type.getId(), value);
    }

    @Override
    public PacketTrigger createServerGameStateChangePacket(int id , float value) {
        PacketPlayOutGameStateChange.a type;
        // Ids 1 to 11 select the packet's static constants b through l in order. For example, id 3
        // selects d. Id 0, negative ids and anything above 11 fall back to constant a.
        switch (id) {
            case 1:
                type = PacketPlayOutGameStateChange.b;
                break;
            case 2:
                type = PacketPlayOutGameStateChange.c;
                break;
            case 3:
                type = PacketPlayOutGameStateChange.d;
                break;
            case 4:
                type = PacketPlayOutGameStateChange.e;
                break;
            case 5:
                type = PacketPlayOutGameStateChange.f;
                break;
            case 6:
                type = PacketPlayOutGameStateChange.g;
                break;
            case 7:
                type = PacketPlayOutGameStateChange.h;
                break;
            case 8:
                type = PacketPlayOutGameStateChange.i;
                break;
            case 9:
                type = PacketPlayOutGameStateChange.j;
                break;
            case 10:
                type = PacketPlayOutGameStateChange.k;
                break;
            case 11:
                type = PacketPlayOutGameStateChange.l;
                break;
            default:
                type = PacketPlayOutGameStateChange.a;
                break;
        }
        return new CodePacketTrigger(PacketTrigger.Type.OUT, new PacketPlayOutGameStateChange(type, value));
    }

    @Override
    public PacketTrigger createServerHeldItemSlotPacket(int slot) {
        // Keeps the slot within 0..8. For example, -1 becomes 0 and 12 becomes 8.
        if (slot < 0) {
            slot = 0;
        }
        if (slot > 8) {
            slot = 8;
        }
        return new CodePacketTrigger(PacketTrigger.Type.OUT, new PacketPlayOutHeldItemSlot(slot));
    }

    @Override
    public PacketTrigger createServerKeepAlivePacket(long id) {
        return new CodePacketTrigger(PacketTrigger.Type.OUT, new PacketPlayOutKeepAlive(id));
    }

    @Override
    public PacketTrigger createServerKickDisconnectPacket() {
        // 暂时未知
        return new CodePacketTrigger(PacketTrigger.Type.OUT, new PacketPlayOutKickDisconnect());
    }

    @Override
    public PacketTrigger createServerLightUpdatePacket(Chunk chunk) {
        // Passes the chunk's position and the value of handle.e() to the packet with true. The
        // ExtendChunkAbstract overload passes the chunk's light engine in that same position.
        net.minecraft.server.v1_16_R2.Chunk handle = ((CraftChunk) chunk).getHandle();
        return new CodePacketTrigger(PacketTrigger.Type.OUT, new PacketPlayOutLightUpdate(handle.getPos(),
                handle.e(),
                true));
    }

    @Override
    public PacketTrigger createServerLightUpdatePacket(ExtendChunkAbstract chunk) {
        // The argument must be a CodeExtendChunkAbstract, or the cast throws. Its chunk access
        // gives the position and its own light engine is used.
        CodeExtendChunkAbstract code = (CodeExtendChunkAbstract) chunk;
        return new CodePacketTrigger(
                PacketTrigger.Type.OUT,
                new PacketPlayOutLightUpdate(code.getChunkAccess().getPos(), code.getLightEngine(), true));
    }

    @Override
    @Deprecated
    public PacketTrigger createServerLoginPacket() {
        // 服务端已经执行完登入操作，该方法无效
        return new CodePacketTrigger(PacketTrigger.Type.OUT, new PacketPlayOutLogin());
    }

    @Override
    public PacketTrigger createServerLookAtPacket(ServerLookAtPacketEvent.Anchor anchor , double targetX , double targetY , double targetZ) {
        // EYES maps to EYES. Any other anchor is sent as FEET.
        ArgumentAnchor.Anchor nmsAnchor;
        switch (anchor) {
            case EYES:
                nmsAnchor = ArgumentAnchor.Anchor.EYES;
                break;
            default:
                nmsAnchor = ArgumentAnchor.Anchor.FEET;
                break;
        }

        return new CodePacketTrigger(PacketTrigger.Type.OUT, new PacketPlayOutLookAt(nmsAnchor, targetX, targetY, targetZ));
    }

    @Override
    public PacketTrigger createServerMapChunkPacket(Chunk chunk) {
        // The one-argument forms pass complete as true, and it does not change the result.
        return createServerMapChunkPacket(chunk, true);
    }

    @Override
    public PacketTrigger createServerMapChunkPacket(Chunk chunk , boolean complete) {
        // complete is accepted only for signature compatibility, and the packet is built the
        // same way in both overloads.
        return new CodePacketTrigger(PacketTrigger.Type.OUT, new PacketPlayOutMapChunk(CodeExtendChunk.getHandle(chunk), 65535));
    }

    @Override
    public PacketTrigger createServerMapChunkPacket(ExtendChunkCache chunk) {
        return createServerMapChunkPacket(chunk, true);
    }

    @Override
    public PacketTrigger createServerMapChunkPacket(ExtendChunkCache chunk , boolean complete) {
        // The cache must be a CodeExtendChunkCache for the cast to succeed. Its held chunk is
        // unwrapped and sent with the same 65535 argument as the Chunk overload, and complete is
        // again unused.
        CodeExtendChunkCache code = (CodeExtendChunkCache) chunk;
        return new CodePacketTrigger(PacketTrigger.Type.OUT, new PacketPlayOutMapChunk(CodeExtendChunk.getHandle(code.getChunk()), 65535));
    }



    // 地图优化
    public final byte[] conversionMapColorID = new byte[64 * 64 * 64];

    /**
     * Fills every entry of the table. Each channel runs over 0..63 and is scaled back up by ×4 to
     * 0..252 before MapPalette.matchColor, so each entry holds the palette byte nearest to that
     * coarse colour. This costs 262144 palette lookups per instance, paid once at construction.
     */
    private void initializationMapConversionColorID() {
        for (int r = 0; r < 64; r++) {
            for (int g = 0; g < 64; g++) {
                for (int b = 0; b < 64; b++) {
                    // Packs red in the low 6 bits, green in the next 6 and blue in the top 6.
                    // matchColor below must use exactly this layout to read the table back.
                    conversionMapColorID[r + (g << 6) + (b << 12)] = MapPalette.matchColor(r << 2, g << 2, b << 2);
                }
            }
        }
    }

    /**
     * Only red, green and blue are read, so the colour's alpha plays no part in the match.
     */
    public byte matchColor(Color color) {
        return matchColor(color.getRed(), color.getGreen(), color.getBlue());
    }

    public byte matchColor(int r , int g , int b) {
        // Drops each channel to 6 bits and clamps the result into 0..63, so inputs outside 0..255
        // still index the table. For example, 300 becomes 75 and then 63, and -8 becomes -2 and
        // then 0.
        r >>= 2;
        g >>= 2;
        b >>= 2;
        if (r < 0) {
            r = 0;
        }
        if (g < 0) {
            g = 0;
        }
        if (b < 0) {
            b = 0;
        }
        if (r >= 64) {
            r = 63;
        }
        if (g >= 64) {
            g = 63;
        }
        if (b >= 64) {
            b = 63;
        }
        // Uses the same layout as the fill. RGB (200, 100, 50) gives 50, 25 and 12, so the index
        // is 50 + 25·64 + 12·4096 = 50802.
        return conversionMapColorID[r + (g << 6) + (b << 12)];
    }



    @Override
    public PacketTrigger createServerMapPacket(int id , Collection<MapCursor> cursors , BufferedImage image , MapView.Scale scale , boolean isTrack , boolean isLocked) {
        // Places the image at the map's top-left corner.
        return createServerMapPacket(id, cursors, image, scale, isTrack, isLocked, 0, 0);
    }

    @Override
    public PacketTrigger createServerMapPacket(int id , Collection<MapCursor> cursors , BufferedImage image , MapView.Scale scale , boolean isTrack , boolean isLocked , int startX , int startY) {
        int width = image.getWidth();
        int height = image.getHeight();
        // An image that does not fit the 128×128 map from startX, startY yields a trigger with a
        // null packet.
        if (startX + width > 128 || startY + height > 128) {
            return new CodePacketTrigger(PacketTrigger.Type.OUT, null);
        }
        // getRGB copies the whole image row by row into pixels with a stride of width, so index i
        // holds column i % width of row i / width.
        int[] pixels = new int[width * height];
        image.getRGB(0, 0, width, height, pixels, 0, width);

        // The byte[] overload takes the whole 128×128 map, so the pixels go to their place in it.
        byte[] result = new byte[128 * 128];
        for (int i = 0; i < pixels.length; i++) {
            // Each pixel is written at its offset inside the full map. For example, with width 10,
            // startX 5 and startY 2, pixel 23 is column 3 of row 2 and lands at (5 + 3) + (2 +
            // 2)·128 = 520. new Color(int) ignores the alpha byte, so transparent pixels are
            // matched by their RGB alone.
            result[(startX + i % width) + (startY + i / width) * 128] = matchColor(new Color(pixels[i]));
        }
        // Passes the full 128×128 buffer with the image's bounds, so the packet covers only the
        // startX, startY, width × height window of the map.
        return createServerMapPacket(id, cursors, result, scale, isTrack, isLocked, startX, startY, width, height);
    }

    @Override
    public PacketTrigger createServerMapPacket(int id , Collection<MapCursor> cursors , byte[] pixels , MapView.Scale scale , boolean isTrack , boolean isLocked) {
        // A byte array with no bounds given is sent as the whole map, from 0,0 across 128×128.
        return createServerMapPacket(id, cursors, pixels, scale, isTrack, isLocked, 0, 0, 128, 128);
    }

    @Override
    public PacketTrigger createServerMapPacket(int id , Collection<MapCursor> cursors , byte[] pixels , MapView.Scale scale , boolean isTrack , boolean isLocked , int startX , int startY , int width , int height) {
        // Any array whose length is not exactly 16384 yields a trigger with a null packet, so the
        // region bounds always index into a full map buffer.
        if (pixels.length != 128 * 128) {
            return new CodePacketTrigger(PacketTrigger.Type.OUT, null);
        }

        Collection<MapIcon> icons = new ArrayList<>();
        // Cursors that are not visible are skipped, so they are not sent at all.
        for (MapCursor cursor : cursors) {
            if (cursor.isVisible()) {
                // Each visible cursor becomes a map icon with its raw type looked up through
                // MapIcon.Type.a, its position and direction, and its caption converted with
                // CraftChatMessage.fromStringOrNull, which allows a null caption.
                icons.add(new MapIcon(MapIcon.Type.a(cursor.getRawType()),
                        cursor.getX(),
                        cursor.getY(),
                        cursor.getDirection(),
                        CraftChatMessage.fromStringOrNull(cursor.getCaption())));
            }
        }

        // The scale is sent as its numeric value. isTrack, isLocked, the icons and the pixel
        // region go to the packet in the order of its constructor.
        return new CodePacketTrigger(PacketTrigger.Type.OUT,
                new PacketPlayOutMap(
                        id,
                        scale.getValue(),
                        isTrack,
                        isLocked,
                        icons,
                        pixels,
                        startX,
                        startY,
                        width,
                        height
                )
        );
    }

    @Override
    public PacketTrigger createServerMountPacket(Entity entity) {
        // The packet reads the entity's current passengers from its handle.
        return new CodePacketTrigger(PacketTrigger.Type.OUT, new PacketPlayOutMount(((CraftEntity) entity).getHandle()));
    }

    @Override
    @Deprecated
    public PacketTrigger createServerMultiBlockChangePacket() {
        return new CodePacketTrigger(PacketTrigger.Type.OUT, new PacketPlayOutMultiBlockChange());
    }

    @Override
    public PacketTrigger createServerNamedSoundEffectPacket(Location loc , Instrument instrument , Note note , float volume) {
        String instrumentName;
        // PIANO, and any instrument not listed, uses harp.
        switch (instrument) {
            case BASS_DRUM:
                instrumentName = "basedrum";
                break;
            case SNARE_DRUM:
                instrumentName = "snare";
                break;
            case STICKS:
                instrumentName = "hat";
                break;
            case BASS_GUITAR:
                instrumentName = "bass";
                break;
            case FLUTE:
                instrumentName = "flute";
                break;
            case BELL:
                instrumentName = "bell";
                break;
            case GUITAR:
                instrumentName = "guitar";
                break;
            case CHIME:
                instrumentName = "chime";
                break;
            case XYLOPHONE:
                instrumentName = "xylophone";
                break;
            case IRON_XYLOPHONE:
                instrumentName = "iron_xylophone";
                break;
            case COW_BELL:
                instrumentName = "cow_bell";
                break;
            case DIDGERIDOO:
                instrumentName = "didgeridoo";
                break;
            case BIT:
                instrumentName = "bit";
                break;
            case BANJO:
                instrumentName = "banjo";
                break;
            case PLING:
                instrumentName = "pling";
                break;
            default:
                instrumentName = "harp";
                break;
        }
        // Turns the note into a pitch factor of 2^((id − 12) / 12). Id 12 gives 1.0, id 0 gives
        // 0.5 and id 24 gives 2.0, so each id step is one semitone.
        float pitch = (float) Math.pow(2.0D, (note.getId() - 12) / 12.0D);
        // The sound effect is looked up as "block.note_block." plus the instrument name, played in
        // the RECORDS category at the location's coordinates.
        return new CodePacketTrigger(PacketTrigger.Type.OUT,
                new PacketPlayOutNamedSoundEffect(
                        CraftSound.getSoundEffect("block.note_block." + instrumentName),
                        net.minecraft.server.v1_16_R2.SoundCategory.RECORDS,
                        loc.getX(),
                        loc.getY(),
                        loc.getZ(),
                        volume,
                        pitch
                )
        );
    }

    @Override
    @Deprecated
    public PacketTrigger createServerNBTQueryPacket() {
        return new CodePacketTrigger(PacketTrigger.Type.OUT, new PacketPlayOutNBTQuery());
    }

    @Override
    public PacketTrigger createServerOpenBookPacket(EquipmentSlot equipmentSlot) {
        EnumHand enumHand;
        // OFF_HAND opens the book in the off hand. Every other slot, armour slots included, falls
        // back to the main hand.
        switch (equipmentSlot) {
            case OFF_HAND:
                enumHand = EnumHand.OFF_HAND;
                break;
            default:
                enumHand = EnumHand.MAIN_HAND;
                break;
        }
        return new CodePacketTrigger(PacketTrigger.Type.OUT, new PacketPlayOutOpenBook(enumHand));
    }

    @Override
    public PacketTrigger createServerOpenSignEditorPacket(Vector location) {
        // Converts the vector to a block position for the sign editor.
        return new CodePacketTrigger(PacketTrigger.Type.OUT, new PacketPlayOutOpenSignEditor(new BlockPosition(location.getX(), location.getY(), location.getZ())));
    }

    @Override
    public PacketTrigger createServerOpenWindowHorsePacket(int windowId , int inventorySize , Entity entity) {
        // The window id, slot count and the horse's entity id go to the packet unchanged.
        return new CodePacketTrigger(PacketTrigger.Type.OUT, new PacketPlayOutOpenWindowHorse(windowId, inventorySize, entity.getEntityId()));
    }

    @Override
    public PacketTrigger createServerOpenWindowMerchantPacket(int windowId , Merchant merchant , int level , int exp , boolean isRegularVillager , boolean canRestock) {
        // The trade offers come from the merchant's server-side object, so the packet shows its
        // current offers. level, exp and the two flags are passed as given.
        return new CodePacketTrigger(PacketTrigger.Type.OUT,
                new PacketPlayOutOpenWindowMerchant(windowId, ((CraftMerchant) merchant).getMerchant().getOffers(), level, exp, isRegularVillager, canRestock));
    }

    @Override
    public PacketTrigger createServerOpenWindowPacket(int windowId , InventoryType inventoryType , int inventorySize , String title) {
        Containers containers;
        // Maps the API inventory type onto a server container layout. Some types share a layout:
        // DISPENSER and DROPPER use 3×3, ENDER_CHEST and BARREL use 9×3, and CREATIVE uses 9×6.
        // WORKBENCH and CRAFTING both use CRAFTING.
        switch (inventoryType) {
            case DISPENSER:
                containers = Containers.GENERIC_3X3;
                break;
            case DROPPER:
                containers = Containers.GENERIC_3X3;
                break;
            case FURNACE:
                containers = Containers.FURNACE;
                break;
            case WORKBENCH:
            case CRAFTING:
                containers = Containers.CRAFTING;
                break;
            case ENCHANTING:
                containers = Containers.ENCHANTMENT;
                break;
            case BREWING:
                containers = Containers.BREWING_STAND;
                break;
            case CREATIVE:
                containers = Containers.GENERIC_9X6;
                break;
            case MERCHANT:
                containers = Containers.MERCHANT;
                break;
            case ENDER_CHEST:
                containers = Containers.GENERIC_9X3;
                break;
            case ANVIL:
                containers = Containers.ANVIL;
                break;
            case BEACON:
                containers = Containers.BEACON;
                break;
            case HOPPER:
                containers = Containers.HOPPER;
                break;
            case SHULKER_BOX:
                containers = Containers.SHULKER_BOX;
                break;
            case BARREL:
                containers = Containers.GENERIC_9X3;
                break;
            case BLAST_FURNACE:
                containers = Containers.BLAST_FURNACE;
                break;
            case LECTERN:
                containers = Containers.LECTERN;
                break;
            case SMOKER:
                containers = Containers.SMOKER;
                break;
            case LOOM:
                containers = Containers.LOOM;
                break;
            case CARTOGRAPHY:
                containers = Containers.CARTOGRAPHY_TABLE;
                break;
            case GRINDSTONE:
                containers = Containers.GRINDSTONE;
                break;
            case STONECUTTER:
                containers = Containers.STONECUTTER;
                break;
            default:
                // Any type not listed above, such as CHEST, picks a generic layout from whole rows
                // of 9 in inventorySize. For example, 27 gives 9×3 and 26 gives 9×2. Sizes under
                // 18 and over 62 give 9×1.
                switch (inventorySize / 9) {
                    case 2:
                        containers = Containers.GENERIC_9X2;
                        break;
                    case 3:
                        containers = Containers.GENERIC_9X3;
                        break;
                    case 4:
                        containers = Containers.GENERIC_9X4;
                        break;
                    case 5:
                        containers = Containers.GENERIC_9X5;
                        break;
                    case 6:
                        containers = Containers.GENERIC_9X6;
                        break;
                    default:
                        containers = Containers.GENERIC_9X1;
                        break;
                }
                break;
        }
        // The title is wrapped as literal text, so legacy formatting codes in it are not parsed.
        return new CodePacketTrigger(PacketTrigger.Type.OUT,
                new PacketPlayOutOpenWindow(windowId, containers, new ChatComponentText(title)));
    }

    @Override
    public PacketTrigger createServerPlayerInfoPacket(ServerPlayerInfoPacketEvent.Action action , Player... players) {
        PacketPlayOutPlayerInfo.EnumPlayerInfoAction nmsAction;
        // REMOVE_PLAYER, UPDATE_LATENCY, UPDATE_GAME_MODE and UPDATE_DISPLAY_NAME map across by
        // name. Any other action is sent as ADD_PLAYER.
        switch (action) {
            case REMOVE_PLAYER:
                nmsAction = PacketPlayOutPlayerInfo.EnumPlayerInfoAction.REMOVE_PLAYER;
                break;
            case UPDATE_LATENCY:
                nmsAction = PacketPlayOutPlayerInfo.EnumPlayerInfoAction.UPDATE_LATENCY;
                break;
            case UPDATE_GAME_MODE:
                nmsAction = PacketPlayOutPlayerInfo.EnumPlayerInfoAction.UPDATE_GAME_MODE;
                break;
            case UPDATE_DISPLAY_NAME:
                nmsAction = PacketPlayOutPlayerInfo.EnumPlayerInfoAction.UPDATE_DISPLAY_NAME;
                break;
            default:
                nmsAction = PacketPlayOutPlayerInfo.EnumPlayerInfoAction.ADD_PLAYER;
                break;
        }
        // Each player is unwrapped to its server handle in argument order, and the packet reads
        // their current data from those handles.
        EntityPlayer[] entityPlayers = new EntityPlayer[players.length];
        for (int i = 0; i < players.length; i++) {
            entityPlayers[i] = ((CraftPlayer) players[i]).getHandle();
        }
        return new CodePacketTrigger(PacketTrigger.Type.OUT, new PacketPlayOutPlayerInfo(nmsAction, entityPlayers));
    }

    @Override
    @Deprecated
    public PacketTrigger createServerPlayerListHeaderFooterPacket() {
        return new CodePacketTrigger(PacketTrigger.Type.OUT, new PacketPlayOutPlayerListHeaderFooter());
    }

    @Override
    public PacketTrigger createServerPositionPacket(Location location) {
        // Uses teleport id 0 when none is given.
        return createServerPositionPacket(location, 0);
    }

    @Override
    public PacketTrigger createServerPositionPacket(Location location , int teleportAwait) {
        // The relative-flag set is empty, so x, y, z, yaw and pitch are all sent as absolute
        // values. teleportAwait is passed as the packet's teleport id.
        return new CodePacketTrigger(PacketTrigger.Type.OUT,
                new PacketPlayOutPosition(
                        location.getX(),
                        location.getY(),
                        location.getZ(),
                        location.getYaw(),
                        location.getPitch(),
                        new HashSet<>(),
                        teleportAwait
                )
        );
    }

    @Override
    @Deprecated
    public PacketTrigger createServerRecipesPacket() {
        return new CodePacketTrigger(PacketTrigger.Type.OUT, new PacketPlayOutRecipes());
    }

    @Override
    @Deprecated
    public PacketTrigger createServerRecipeUpdatePacket() {
        return new CodePacketTrigger(PacketTrigger.Type.OUT, new PacketPlayOutRecipeUpdate());
    }

    @Override
    public PacketTrigger createServerRemoveEntityEffectPacket(Entity entity , PotionEffectType type) {
        // The effect type is resolved to the server's effect list through its numeric id.
        return new CodePacketTrigger(PacketTrigger.Type.OUT, new PacketPlayOutRemoveEntityEffect(entity.getEntityId(), MobEffectList.fromId(type.getId())));
    }

    @Override
    @Deprecated
    public PacketTrigger createServerResourcePackSendPacket() {
        return new CodePacketTrigger(PacketTrigger.Type.OUT, new PacketPlayOutResourcePackSend());
    }

    @Override
    public PacketTrigger createServerRespawnPacket(HumanEntity humanEntity) {
        // Respawns into the entity's current world with its current game mode.
        return createServerRespawnPacket(humanEntity.getWorld(), humanEntity.getGameMode());
    }

    @Override
    public PacketTrigger createServerRespawnPacket(World world , GameMode gameMode) {
        // 等同NMS PlayerList :: moveToWorld
        // 同维 PacketPlayOutPosition
        // 跨维 PacketPlayOutRespawn
        // 切换 PacketPlayOutPosition
        WorldServer worldServer = CodeExtendWorld.getHandle(world);
        // CREATIVE, ADVENTURE and SPECTATOR map across by name. Any other mode is sent as
        // SURVIVAL.
        EnumGamemode enumGamemode;
        switch (gameMode) {
            case CREATIVE:
                enumGamemode = EnumGamemode.CREATIVE;
                break;
            case ADVENTURE:
                enumGamemode = EnumGamemode.ADVENTURE;
                break;
            case SPECTATOR:
                enumGamemode = EnumGamemode.SPECTATOR;
                break;
            default:
                enumGamemode = EnumGamemode.SURVIVAL;
                break;
        }
        // The world's dimension, key, debug and flat flags are read from its server handle, and
        // the seed is passed through BiomeManager.a. The same game mode fills both game-mode
        // positions, and the last argument is true.
        return new CodePacketTrigger(PacketTrigger.Type.OUT,
                new PacketPlayOutRespawn(
                        worldServer.getDimensionManager(),
                        worldServer.getDimensionKey(),
                        BiomeManager.a(worldServer.getSeed()),
                        enumGamemode,
                        enumGamemode,
                        worldServer.isDebugWorld(),
                        worldServer.isFlatWorld(),
                        true
                )
        );
    }

    @Override
    @Deprecated
    public PacketTrigger createServerScoreboardDisplayObjectivePacket() {
        return new CodePacketTrigger(PacketTrigger.Type.OUT, new PacketPlayOutScoreboardDisplayObjective());
    }

    @Override
    @Deprecated
    public PacketTrigger createServerScoreboardObjectivePacket(Scoreboard scoreboard , ServerScoreboardDisplayObjectivePacketEvent.Type type) {
        net.minecraft.server.v1_16_R2.Scoreboard handleScoreboard = ((CraftScoreboard) scoreboard).getHandle();
        int id;
        // REMOVE is sent as mode 1 and UPDATE as mode 2. Any other type is sent as mode 0. The
        // same mode is given to every objective packet and every team packet built below.
        switch (type) {
            case REMOVE:
                id = 1;
                break;
            case UPDATE:
                id = 2;
                break;
            default:
                id = 0;
                break;
        }
        List<Packet<?>> packets = new ArrayList<>();
        // One null listener is added for each packet, so the two arrays stay the same length and
        // index i of one matches index i of the other.
        List<GenericFutureListener<? extends Future<? super Void>>> genericFutureListeners = new ArrayList<>();
        // One objective packet is sent for each display slot 0, 1 and 2 that shows one, followed by
        // one team packet for each team.
        for (int i = 0; i < 3; i++) {
            ScoreboardObjective objective = handleScoreboard.getObjectiveForSlot(i);
            if (objective == null)
                continue;
            packets.add(new PacketPlayOutScoreboardObjective(objective, id));
            genericFutureListeners.add(null);
        }
        for (ScoreboardTeam team : handleScoreboard.getTeams()) {
            packets.add(new PacketPlayOutScoreboardTeam(team, id));
            genericFutureListeners.add(null);
        }
        // Team packets are built even when no display slot has an objective, so a scoreboard with
        // teams but no shown objective still yields a non-empty batch.
        return new CodePacketsTrigger(PacketTrigger.Type.OUT, packets.toArray(new Packet[0]), genericFutureListeners.toArray(new GenericFutureListener[0]));
    }

    @Override
    @Deprecated
    public PacketTrigger createServerScoreboardScorePacket() {
        return new CodePacketTrigger(PacketTrigger.Type.OUT, new PacketPlayOutScoreboardScore());
    }

    @Override
    @Deprecated
    public PacketTrigger createServerScoreboardTeamPacket() {
        return new CodePacketTrigger(PacketTrigger.Type.OUT, new PacketPlayOutScoreboardTeam());
    }

    @Override
    @Deprecated
    public PacketTrigger createServerSelectAdvancementTabPacket() {
        return new CodePacketTrigger(PacketTrigger.Type.OUT, new PacketPlayOutSelectAdvancementTab());
    }

    @Override
    @Deprecated
    public PacketTrigger createServerDifficultyPacket() {
        return new CodePacketTrigger(PacketTrigger.Type.OUT, new PacketPlayOutServerDifficulty());
    }

    @Override
    @Deprecated
    public PacketTrigger createServerSetCooldownPacket() {
        return new CodePacketTrigger(PacketTrigger.Type.OUT, new PacketPlayOutSetCooldown());
    }

    @Override
    public PacketTrigger createServerSetSlotPacket(int windowId , int slot , ItemStack item) {
        // The item is copied into a server stack, and windowId and slot are passed unchanged.
        return new CodePacketTrigger(PacketTrigger.Type.OUT, new PacketPlayOutSetSlot(windowId, slot, CraftItemStack.asNMSCopy(item)));
    }

    @Override
    public PacketTrigger createServerSpawnEntityPlayerPacket(HumanEntity human) {
        // The spawn packet reads the human's current position, rotation and profile from its
        // handle.
        return new CodePacketTrigger(PacketTrigger.Type.OUT, new PacketPlayOutNamedEntitySpawn(((CraftHumanEntity) human).getHandle()));
    }

    @Override
    public PacketTrigger createServerSpawnEntityExperienceOrbPacket(ExperienceOrb exp) {
        return new CodePacketTrigger(PacketTrigger.Type.OUT, new PacketPlayOutSpawnEntityExperienceOrb(((CraftExperienceOrb) exp).getHandle()));
    }

    @Override
    public PacketTrigger createServerSpawnEntityLivingPacket(LivingEntity living) {
        return new CodePacketTrigger(PacketTrigger.Type.OUT, new PacketPlayOutSpawnEntityLiving(((CraftLivingEntity) living).getHandle()));
    }

    @Override
    public PacketTrigger createServerSpawnEntityPacket(Entity entity) {
        return new CodePacketTrigger(PacketTrigger.Type.OUT, new PacketPlayOutSpawnEntity(((CraftEntity) entity).getHandle()));
    }

    @Override
    public PacketTrigger createServerSpawnEntityPacket(Entity entity , Entity from) {
        // The other entity's id goes in as the spawn packet's extra int.
        return new CodePacketTrigger(PacketTrigger.Type.OUT, new PacketPlayOutSpawnEntity(((CraftEntity) entity).getHandle(), from.getEntityId()));
    }

    @Override
    public PacketTrigger createServerSpawnEntityPaintingPacket(Painting painting) {
        return new CodePacketTrigger(PacketTrigger.Type.OUT, new PacketPlayOutSpawnEntityPainting(((CraftPainting) painting).getHandle()));
    }

    /**
     * Every call throws a NullPointerException, so no trigger is ever returned from here.
     */
    @Override
    @Deprecated
    public PacketTrigger createServerSpawnEntityWeatherPacket(Entity entity) {
        // 方法已經失效
        throw new NullPointerException("方法已經失效");
    }

    @Override
    @Deprecated
    public PacketTrigger createServerSpawnPositionPacket() {
        return new CodePacketTrigger(PacketTrigger.Type.OUT, new PacketPlayOutSpawnPosition());
    }

    @Override
    @Deprecated
    public PacketTrigger createServerStatisticPacket() {
        return new CodePacketTrigger(PacketTrigger.Type.OUT, new PacketPlayOutStatistic());
    }

    @Override
    @Deprecated
    public PacketTrigger createServerStopSoundPacket() {
        return new CodePacketTrigger(PacketTrigger.Type.OUT, new PacketPlayOutStopSound());
    }

    @Override
    public PacketTrigger createServerTabCompletePacket(String input , int transactionId , List<String> suggestions) {
        // The builder starts at the end of the input, and its offset then moves to just after the
        // last space, so suggestions replace only the final word. "/tp Al" gives offset 4. Input
        // without a space gives offset 0, and the whole input is replaced. The transaction id is
        // passed as the packet's first int.
        SuggestionsBuilder builder = new SuggestionsBuilder(input, input.length());
        builder = builder.createOffset(builder.getInput().lastIndexOf(' ') + 1);
        // Suggestions are added in list order, each replacing the text from the offset to the end
        // of the input.
        suggestions.forEach(builder::suggest);
        return new CodePacketTrigger(PacketTrigger.Type.OUT, new PacketPlayOutTabComplete(transactionId, builder.build()));
    }

    @Override
    @Deprecated
    public PacketTrigger createServerTagsPacket() {
        return new CodePacketTrigger(PacketTrigger.Type.OUT, new PacketPlayOutTags());
    }

    @Override
    public PacketTrigger createServerTileEntityDataPacket(Vector location , ServerTileEntityDataPacketEvent.Type type , NBTCompound nbt) {
        BlockPosition position = new BlockPosition(location.getX(), location.getY(), location.getZ());
        int id;
        // Maps the tile type to the packet's action id: SPAWNER 1 through SIGN 9, then BED 11,
        // JIGSAW 12 and CAMPFIRE 13. Id 10 is not given to any named case and serves as the
        // default.
        switch (type) {
            case SPAWNER:
                id = 1;
                break;
            case COMMAND_BLOCK:
                id = 2;
                break;
            case BEACON:
                id = 3;
                break;
            case SKULL:
                id = 4;
                break;
            case CONDUIT:
                id = 5;
                break;
            case BANNER:
                id = 6;
                break;
            case STRUCTURE:
                id = 7;
                break;
            case END_GATEWAY:
                id = 8;
                break;
            case SIGN:
                id = 9;
                break;
            case BED:
                id = 11;
                break;
            case JIGSAW:
                id = 12;
                break;
            case CAMPFIRE:
                id = 13;
                break;
            default:
                id = 10;
                break;
        }
        // The NBT must be a CodeNBTCompound so that its server tag can be read.
        return new CodePacketTrigger(PacketTrigger.Type.OUT, new PacketPlayOutTileEntityData(position, id, ((CodeNBTCompound) nbt).getNMSTag()));
    }

    @Override
    public PacketTrigger createServerTitlePacket(ServerTitlePacketEvent.Action action) {
        // The action-only form passes null components and -1 for all three timings.
        return createServerTitlePacket(action, (BaseComponent[]) null, -1, -1, -1);
    }

    @Override
    public PacketTrigger createServerTitlePacket(ServerTitlePacketEvent.Action action , String message , int fadeIn , int stay , int fadeOut) {
        // Parses legacy formatting codes in the string into components before delegating.
        return createServerTitlePacket(action, TextComponent.fromLegacyText(message), fadeIn, stay, fadeOut);
    }

    @Override
    @Deprecated
    public PacketTrigger createServerTitlePacket(ServerTitlePacketEvent.Action action , BaseComponent[] message , int fadeIn , int stay , int fadeOut) {
        return new CodePacketTrigger(PacketTrigger.Type.OUT, new PacketPlayOutTitle());
    }

    /**
     * Loaded once, when the class is loaded. It looks up PacketPlayOutTitle's declared field b and
     * makes it accessible. On any failure the stack trace is printed and the field stays null.
     */
    private static Field packetPlayOutTitleComponents;
    static {
        try {
            packetPlayOutTitleComponents = PacketPlayOutTitle.class.getDeclaredField("b");
            packetPlayOutTitleComponents.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    @Deprecated
    public PacketTrigger createServerTransactionPacket() {
        return new CodePacketTrigger(PacketTrigger.Type.OUT, new PacketPlayOutTransaction());
    }

    @Override
    public PacketTrigger createServerUnloadChunkPacket(int chunkX , int chunkZ) {
        // The chunk coordinates are passed unchanged; they are not converted from block
        // coordinates.
        return new CodePacketTrigger(PacketTrigger.Type.OUT, new PacketPlayOutUnloadChunk(chunkX, chunkZ));
    }

    @Override
    @Deprecated
    public PacketTrigger createServerUpdateAttributesPacket() {
        return new CodePacketTrigger(PacketTrigger.Type.OUT, new PacketPlayOutUpdateAttributes());
    }

    @Override
    public PacketTrigger createServerUpdateHealthPacket(float health , int satiety , float foodSaturation) {
        // Health, food level and saturation go to the packet in that order.
        return new CodePacketTrigger(PacketTrigger.Type.OUT, new PacketPlayOutUpdateHealth(health, satiety, foodSaturation));
    }

    @Override
    public PacketTrigger createServerUpdateTimePacket(long worldTime , long dayTime , boolean canDaylightCycle) {
        // Both times and the daylight flag are passed unchanged.
        return new CodePacketTrigger(PacketTrigger.Type.OUT, new PacketPlayOutUpdateTime(worldTime, dayTime, canDaylightCycle));
    }

    @Override
    public PacketTrigger createServerVehicleMovePacket(Entity entity) {
        return new CodePacketTrigger(PacketTrigger.Type.OUT, new PacketPlayOutVehicleMove(((CraftEntity) entity).getHandle()));
    }

    @Override
    @Deprecated
    public PacketTrigger createServerViewCentrePacket() {
        return new CodePacketTrigger(PacketTrigger.Type.OUT, new PacketPlayOutViewCentre());
    }

    @Override
    public PacketTrigger createServerViewDistancePacket(int viewDistance) {
        // The view distance is passed unchanged, with no bounds check.
        return new CodePacketTrigger(PacketTrigger.Type.OUT, new PacketPlayOutViewDistance(viewDistance));
    }

    @Override
    @Deprecated
    public PacketTrigger createServerWindowDataPacket() {
        return new CodePacketTrigger(PacketTrigger.Type.OUT, new PacketPlayOutWindowData());
    }

    @Override
    public PacketTrigger createServerWindowItemsPacket(int windowId , List<ItemStack> itemList) {
        // Builds the item list in slot order, so list index i fills window slot i.
        NonNullList<net.minecraft.server.v1_16_R2.ItemStack> nonNullList = NonNullList.a();
        for (ItemStack item : itemList) {
            // A null entry becomes the static ItemStack.b; every other entry is copied into a
            // server stack.
            nonNullList.add(item != null ? CraftItemStack.asNMSCopy(item) : net.minecraft.server.v1_16_R2.ItemStack.b);
        }
        return new CodePacketTrigger(PacketTrigger.Type.OUT, new PacketPlayOutWindowItems(windowId, nonNullList));
    }

    @Override
    public PacketTrigger createServerWorldBorderPacket(World world , ServerWorldBorderPacketEvent.Action action , double centerX , double centerZ , double size , int warningDistance , int warningTime) {
        // Builds a fresh border that is not the world's own. Only the world reference, centre,
        // size and warning values are set, so every other border property keeps its default, and
        // the live border is left untouched.
        WorldBorder worldBorder = new WorldBorder();
        worldBorder.world = ((CraftWorld) world).getHandle();
        worldBorder.setCenter(centerX, centerZ);
        worldBorder.setSize(size);
        worldBorder.setWarningDistance(warningDistance);
        worldBorder.setWarningTime(warningTime);
        PacketPlayOutWorldBorder.EnumWorldBorderAction nmsAction;
        // LERP_SIZE, INITIALIZE, SET_CENTER, SET_WARNING_TIME and SET_WARNING_BLOCKS map across by
        // name. Any other action is sent as SET_SIZE.
        switch (action) {
            case LERP_SIZE:
                nmsAction = PacketPlayOutWorldBorder.EnumWorldBorderAction.LERP_SIZE;
                break;
            case INITIALIZE:
                nmsAction = PacketPlayOutWorldBorder.EnumWorldBorderAction.INITIALIZE;
                break;
            case SET_CENTER:
                nmsAction = PacketPlayOutWorldBorder.EnumWorldBorderAction.SET_CENTER;
                break;
            case SET_WARNING_TIME:
                nmsAction = PacketPlayOutWorldBorder.EnumWorldBorderAction.SET_WARNING_TIME;
                break;
            case SET_WARNING_BLOCKS:
                nmsAction = PacketPlayOutWorldBorder.EnumWorldBorderAction.SET_WARNING_BLOCKS;
                break;
            default:
                nmsAction = PacketPlayOutWorldBorder.EnumWorldBorderAction.SET_SIZE;
                break;
        }
        return new CodePacketTrigger(PacketTrigger.Type.OUT, new PacketPlayOutWorldBorder(worldBorder, nmsAction));
    }

    @Override
    public PacketTrigger createServerWorldEventPacket(ServerWorldEventPacketEvent.Type type , Vector location) {
        // The shorter forms use data 0 and disableRelativeVolume false, and the type is reduced to
        // its id before the int overload builds the packet.
        return createServerWorldEventPacket(type, location, 0);
    }

    @Override
    public PacketTrigger createServerWorldEventPacket(ServerWorldEventPacketEvent.Type type , Vector location , int data) {
        return createServerWorldEventPacket(type, location, data, false);
    }

    @Override
    public PacketTrigger createServerWorldEventPacket(ServerWorldEventPacketEvent.Type type , Vector location , int data , boolean disableRelativeVolume) {
        return createServerWorldEventPacket(type.getId(), location, data, disableRelativeVolume);
    }

    @Override
    public PacketTrigger createServerWorldEventPacket(int id , Vector location , int data , boolean disableRelativeVolume) {
        // The event id, data and disableRelativeVolume flag are passed unchanged, and only the
        // position is converted from the vector.
        return new CodePacketTrigger(PacketTrigger.Type.OUT, new PacketPlayOutWorldEvent(id, new BlockPosition(location.getX(), location.getY(), location.getZ()), data, disableRelativeVolume));
    }

    @Override
    @Deprecated
    public PacketTrigger createServerWorldParticlesPacket() {
        return new CodePacketTrigger(PacketTrigger.Type.OUT, new PacketPlayOutWorldParticles());
    }
}
