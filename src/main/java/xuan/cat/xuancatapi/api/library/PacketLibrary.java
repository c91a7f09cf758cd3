/*
 * Declares a factory for outgoing server packets: every create method returns a PacketTrigger
 * built from Bukkit objects, the library's own event enums or raw values, and two methods hand
 * back a player's connection wrapper. Most packets come in several overloads that trade
 * convenience for control, for example a Bukkit enum against a raw int or String, or one item
 * against a map or varargs. Only construction is declared here; what a PacketTrigger does once it
 * is built is up to that type.
 */
package xuan.cat.xuancatapi.api.library;

import java.awt.image.BufferedImage;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import net.md_5.bungee.api.chat.BaseComponent;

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
import xuan.cat.xuancatapi.api.nbt.NBTCompound;
import xuan.cat.xuancatapi.api.nms.entity.ExtendPlayerConnection;
import xuan.cat.xuancatapi.api.nms.world.ExtendChunkAbstract;
import xuan.cat.xuancatapi.api.nms.world.ExtendChunkCache;

public interface PacketLibrary {

    /**
     * Unlike getPlayerConnection below, this method is named as replacing the player's connection,
     * so treat it as changing the player's state rather than as a lookup.
     */
    public ExtendPlayerConnection replacePlayerConnection(Player player);

    public ExtendPlayerConnection getPlayerConnection(Player player);

    /**
     * The first overload takes the abilities from the player; the second takes every flag and both
     * speeds as given, so nothing is read from any player.
     */
    public PacketTrigger createServerAbilitiesPacket(Player player);

    public PacketTrigger createServerAbilitiesPacket(boolean isInvulnerable, boolean isFlying, boolean canFly,
            boolean canInstantlyBuild, boolean mayBuild, float flySpeed, float walkSpeed);

    /**
     * Takes no arguments, as do several creators below such as the commands, recipes, tags and
     * statistic packets, so the caller cannot shape their content through these signatures.
     */
    public PacketTrigger createServerAdvancementsPacket();

    public PacketTrigger createServerAnimationPacket(Entity entity, ServerAnimationPacketEvent.Type type);

    public PacketTrigger createServerAttachEntityPacket(Entity entity, Entity attach);

    public PacketTrigger createServerAutoRecipePacket();

    /**
     * actionID and actionData are raw ints with no enum, so their meaning rests on the block in
     * data and nothing in this signature checks them.
     */
    public PacketTrigger createServerBlockActionPacket(Vector location, BlockData data, int actionID, int actionData);

    public PacketTrigger createServerBlockBreakAnimationPacket(Entity entity, Vector location, int progress);

    /**
     * Reuses the dig type enum from the client dig packet event, with isSucceed passed as a plain
     * flag next to it.
     */
    public PacketTrigger createServerBlockBreakPacket(Vector location, BlockData data,
            ClientBlockDigPacketEvent.DigType type, boolean isSucceed);

    /**
     * Takes the world as well as a position, unlike the block action and block break creators,
     * which take only a Vector.
     */
    public PacketTrigger createServerBlockChangePacket(World world, Vector location, BlockData data);

    public PacketTrigger createServerBossPacket(ServerBossPacketEvent.Action action, BossBar bar);

    public PacketTrigger createServerCameraPacket(Entity entity);

    /**
     * There are four chat overloads: a plain String with no message type, a String with a type, a
     * single BaseComponent, or a BaseComponent array; the two component forms both need a type.
     */
    public PacketTrigger createServerChatPacket(String message);

    public PacketTrigger createServerChatPacket(String message, ServerChatPacketEvent.MessageType type);

    public PacketTrigger createServerChatPacket(BaseComponent component, ServerChatPacketEvent.MessageType type);

    public PacketTrigger createServerChatPacket(BaseComponent[] component, ServerChatPacketEvent.MessageType type);

    public PacketTrigger createServerCloseWindowPacket(int windowID);

    public PacketTrigger createServerCollectPacket(Entity entity, Entity drop, int count);

    public PacketTrigger createServerCombatEventPacket(ServerCombatEventPacketEvent.Type type, LivingEntity entity);

    /**
     * Adds a death message string to the combat event overload above.
     */
    public PacketTrigger createServerCombatEventPacket(ServerCombatEventPacketEvent.Type type, LivingEntity entity,
            String deathMessage);

    public PacketTrigger createServerCommandsPacket();

    public PacketTrigger createServerCustomPayloadPacket();

    public PacketTrigger createServerCustomSoundEffectPacket(Vector location, Sound sound, SoundCategory category,
            float volume, float pitch);

    /**
     * The String overload takes a sound name instead of a Sound constant, so it can name sounds
     * that the enum has no constant for.
     */
    public PacketTrigger createServerCustomSoundEffectPacket(Vector location, String sound, SoundCategory category,
            float volume, float pitch);

    /**
     * Varargs lets one packet remove several entities; a call with no arguments passes an empty
     * array, which the signature does not rule out.
     */
    public PacketTrigger createServerRemoveEntityPacket(Entity... entities);

    public PacketTrigger createServerEntityEffectPacket(Entity entity, PotionEffect effect);

    public PacketTrigger createServerEntityEquipmentPacket(Entity entity, EquipmentSlot slot, ItemStack item);

    /**
     * The map overload covers several slots at once, where the overload above covers one slot and
     * one item.
     */
    public PacketTrigger createServerEntityEquipmentPacket(Entity entity, Map<EquipmentSlot, ItemStack> equipments);

    public PacketTrigger createServerEntityHeadRotationPacket(Entity entity, float rotation);

    /**
     * force is passed as given to both overloads; the second also takes a target entity.
     */
    public PacketTrigger createServerEntityMetadataPacket(Entity entity, boolean force);

    public PacketTrigger createServerEntityMetadataPacket(Entity entity, Entity target, boolean force);

    /**
     * The Location overloads take an absolute position, and grounded is an optional last flag
     * throughout this group.
     */
    public PacketTrigger createServerEntityLocationPacket(Entity entity, Location location);

    public PacketTrigger createServerEntityLocationPacket(Entity entity, Location location, boolean grounded);

    /**
     * The packet carries a move relative to the entity's current position; these overloads take
     * the position moved to, as the Location overloads do.
     */
    public PacketTrigger createServerEntityLocationPacket(Entity entity, double moveX, double moveY, double moveZ);

    public PacketTrigger createServerEntityLocationPacket(Entity entity, double moveX, double moveY, double moveZ,
            boolean grounded);

    /**
     * These two take only yaw and pitch, so they carry a rotation with no position arguments.
     */
    public PacketTrigger createServerEntityLocationPacket(Entity entity, float yaw, float pitch);

    public PacketTrigger createServerEntityLocationPacket(Entity entity, float yaw, float pitch, boolean grounded);

    /**
     * These take position and rotation together, with grounded again optional; moveX to moveZ
     * follow the same rule as in the move-only overloads.
     */
    public PacketTrigger createServerEntityLocationPacket(Entity entity, double moveX, double moveY, double moveZ,
            float yaw, float pitch);

    public PacketTrigger createServerEntityLocationPacket(Entity entity, double moveX, double moveY, double moveZ,
            float yaw, float pitch, boolean grounded);

    public PacketTrigger createServerEntitySoundPacket(Entity entity, Sound sound, SoundCategory category, float volume,
            float pitch);

    /**
     * status is a raw byte, so the caller must pick a value the client knows, and no enum guards
     * it.
     */
    public PacketTrigger createServerEntityStatusPacket(Entity entity, byte status);

    public PacketTrigger createServerEntityTeleportPacket(Entity entity);

    public PacketTrigger createServerEntityVelocityPacket(Entity entity, Vector velocity);

    public PacketTrigger createServerExperiencePacket(float experienceProgress, int experienceLevel,
            int totalExperience);

    /**
     * blocks lists each affected position as a Vector; the second overload adds a velocity vector
     * that the first does not take.
     */
    public PacketTrigger createServerExplosionPacket(Vector location, float power, List<Vector> blocks);

    public PacketTrigger createServerExplosionPacket(Vector location, float power, List<Vector> blocks, Vector velocity);

    /**
     * There are three forms: an enum alone, an enum with a float value, or a raw int with a float
     * for states outside the enum.
     */
    public PacketTrigger createServerGameStateChangePacket(ServerGameStateChangePacketEvent.Type status);

    public PacketTrigger createServerGameStateChangePacket(ServerGameStateChangePacketEvent.Type status, float data);

    public PacketTrigger createServerGameStateChangePacket(int status, float data);

    public PacketTrigger createServerHeldItemSlotPacket(int slot);

    public PacketTrigger createServerKeepAlivePacket(long id);

    public PacketTrigger createServerKickDisconnectPacket();

    public PacketTrigger createServerLightUpdatePacket(Chunk chunk);

    /**
     * Takes the library's ExtendChunkAbstract, where the overload above takes a Bukkit Chunk.
     */
    public PacketTrigger createServerLightUpdatePacket(ExtendChunkAbstract chunk);

    public PacketTrigger createServerLoginPacket();

    public PacketTrigger createServerLookAtPacket(ServerLookAtPacketEvent.Anchor type, double x, double y, double z);

    /**
     * Chunk data can come from a Bukkit Chunk or an ExtendChunkCache, each with and without the
     * complete flag.
     */
    public PacketTrigger createServerMapChunkPacket(Chunk chunk);

    public PacketTrigger createServerMapChunkPacket(Chunk chunk, boolean complete);

    public PacketTrigger createServerMapChunkPacket(ExtendChunkCache cache);

    public PacketTrigger createServerMapChunkPacket(ExtendChunkCache cache, boolean complete);

    /**
     * The BufferedImage overloads take a picture that still has to become map colors, while the
     * byte overloads below take colors already in map form.
     */
    public PacketTrigger createServerMapPacket(int mapId, Collection<MapCursor> cursors, BufferedImage image,
            MapView.Scale scale, boolean isTrack, boolean isLocked);

    /**
     * startX and startY give the corner where the image goes on the map.
     */
    public PacketTrigger createServerMapPacket(int mapId, Collection<MapCursor> cursors, BufferedImage image,
            MapView.Scale scale, boolean isTrack, boolean isLocked, int startX, int startY);

    /**
     * This byte overload takes no offset or size; in the ranged overload after it, a 64 by 16
     * patch at startX 32, startY 0 sends 64 × 16 = 1024 of the 16384 bytes.
     */
    public PacketTrigger createServerMapPacket(int mapId, Collection<MapCursor> cursors, byte[] colors,
            MapView.Scale scale, boolean isTrack, boolean isLocked);

    /**
     * The raw color array is the whole 128 by 128 map, 16384 bytes; the width by height patch from
     * the start offsets is what is sent.
     */
    public PacketTrigger createServerMapPacket(int mapId, Collection<MapCursor> cursors, byte[] colors,
            MapView.Scale scale, boolean isTrack, boolean isLocked, int startX, int startY, int width,
            int height);

    public PacketTrigger createServerMountPacket(Entity vehicle);

    public PacketTrigger createServerMultiBlockChangePacket();

    public PacketTrigger createServerNamedSoundEffectPacket(Location location, Instrument instrument, Note note,
            float volume);

    public PacketTrigger createServerNBTQueryPacket();

    public PacketTrigger createServerOpenBookPacket(EquipmentSlot hand);

    public PacketTrigger createServerOpenSignEditorPacket(Vector location);

    public PacketTrigger createServerOpenWindowHorsePacket(int windowID, int slotCount, Entity entity);

    /**
     * level, experience, isVillager and canRestock are separate arguments next to the Merchant and
     * are not read from it by this signature.
     */
    public PacketTrigger createServerOpenWindowMerchantPacket(int windowID, Merchant merchant, int level, int experience,
            boolean isVillager, boolean canRestock);

    /**
     * slotCount and title are given next to the InventoryType, and title is a plain String rather
     * than a component.
     */
    public PacketTrigger createServerOpenWindowPacket(int windowID, InventoryType type, int slotCount, String title);

    /**
     * The one action applies to every player given in the varargs array.
     */
    public PacketTrigger createServerPlayerInfoPacket(ServerPlayerInfoPacketEvent.Action action, Player... players);

    public PacketTrigger createServerPlayerListHeaderFooterPacket();

    public PacketTrigger createServerPositionPacket(Location location);

    /**
     * Adds an explicit teleportationID that the overload above does not take.
     */
    public PacketTrigger createServerPositionPacket(Location location, int teleportationID);

    public PacketTrigger createServerRecipesPacket();

    public PacketTrigger createServerRecipeUpdatePacket();

    public PacketTrigger createServerRemoveEntityEffectPacket(Entity entity, PotionEffectType type);

    public PacketTrigger createServerResourcePackSendPacket();

    /**
     * The packet is built either from a HumanEntity or from a world and game mode given directly.
     */
    public PacketTrigger createServerRespawnPacket(HumanEntity player);

    public PacketTrigger createServerRespawnPacket(World world, GameMode gameMode);

    public PacketTrigger createServerScoreboardDisplayObjectivePacket();

    public PacketTrigger createServerScoreboardObjectivePacket(Scoreboard scoreboard,
            ServerScoreboardDisplayObjectivePacketEvent.Type type);

    public PacketTrigger createServerScoreboardScorePacket();

    public PacketTrigger createServerScoreboardTeamPacket();

    public PacketTrigger createServerSelectAdvancementTabPacket();

    public PacketTrigger createServerDifficultyPacket();

    public PacketTrigger createServerSetCooldownPacket();

    public PacketTrigger createServerSetSlotPacket(int windowID, int slot, ItemStack item);

    /**
     * Each entity kind has its own spawn creator by name, and the general Entity creator is a
     * separate method, so the caller chooses which packet form is built.
     */
    public PacketTrigger createServerSpawnEntityPlayerPacket(HumanEntity human);

    public PacketTrigger createServerSpawnEntityExperienceOrbPacket(ExperienceOrb orb);

    public PacketTrigger createServerSpawnEntityLivingPacket(LivingEntity living);

    public PacketTrigger createServerSpawnEntityPacket(Entity entity);

    /**
     * Adds a source entity next to the entity being spawned.
     */
    public PacketTrigger createServerSpawnEntityPacket(Entity entity, Entity source);

    public PacketTrigger createServerSpawnEntityPaintingPacket(Painting painting);

    /**
     * Takes a plain Entity for the lightning bolt, so the signature does not check its type.
     */
    public PacketTrigger createServerSpawnEntityWeatherPacket(Entity lightningBolt);

    public PacketTrigger createServerSpawnPositionPacket();

    public PacketTrigger createServerStatisticPacket();

    public PacketTrigger createServerStopSoundPacket();

    /**
     * transactionId is the id of the client's request that the suggestions answer.
     */
    public PacketTrigger createServerTabCompletePacket(String input, int transactionId, List<String> suggestions);

    public PacketTrigger createServerTagsPacket();

    /**
     * Reuses the tile entity type enum from the matching packet event, and the block's NBT is
     * passed as given.
     */
    public PacketTrigger createServerTileEntityDataPacket(Vector location, ServerTileEntityDataPacketEvent.Type type,
            NBTCompound nbt);

    public PacketTrigger createServerTitlePacket(ServerTitlePacketEvent.Action action);

    /**
     * Takes the action alone, or the action with text as a String or BaseComponent array plus
     * fade-in, showing and fade-out times as ints.
     */
    public PacketTrigger createServerTitlePacket(ServerTitlePacketEvent.Action action, String text, int fadeInTime,
            int showingTime, int fadeOutTime);

    public PacketTrigger createServerTitlePacket(ServerTitlePacketEvent.Action action, BaseComponent[] text,
            int fadeInTime, int showingTime, int fadeOutTime);

    public PacketTrigger createServerTransactionPacket();

    /**
     * Takes chunk coordinates directly rather than a Chunk, so no Chunk object is needed to name
     * the chunk.
     */
    public PacketTrigger createServerUnloadChunkPacket(int chunkX, int chunkZ);

    public PacketTrigger createServerUpdateAttributesPacket();

    public PacketTrigger createServerUpdateHealthPacket(float health, int foodLevel, float saturation);

    /**
     * gameTime and daytime are separate longs, with canDaylightCycle as a flag beside them.
     */
    public PacketTrigger createServerUpdateTimePacket(long gameTime, long daytime, boolean canDaylightCycle);

    public PacketTrigger createServerVehicleMovePacket(Entity vehicle);

    public PacketTrigger createServerViewCentrePacket();

    public PacketTrigger createServerViewDistancePacket(int distance);

    public PacketTrigger createServerWindowDataPacket();

    public PacketTrigger createServerWindowItemsPacket(int windowID, List<ItemStack> items);

    /**
     * Every action takes the full set of border values, center, size, warning distance and warning
     * time, whatever the action is.
     */
    public PacketTrigger createServerWorldBorderPacket(World world, ServerWorldBorderPacketEvent.Action action,
            double centerX, double centerZ, double size, int warningDistance, int warningTime);

    /**
     * The world event forms widen one step at a time, from the enum alone, to adding data, to
     * adding isIgnoreDistance, and the last overload takes the type as a raw int.
     */
    public PacketTrigger createServerWorldEventPacket(ServerWorldEventPacketEvent.Type type, Vector location);

    public PacketTrigger createServerWorldEventPacket(ServerWorldEventPacketEvent.Type type, Vector location,
            int data);

    public PacketTrigger createServerWorldEventPacket(ServerWorldEventPacketEvent.Type type, Vector location,
            int data, boolean isIgnoreDistance);

    public PacketTrigger createServerWorldEventPacket(int type, Vector location, int data, boolean isIgnoreDistance);

    public PacketTrigger createServerWorldParticlesPacket();

}
