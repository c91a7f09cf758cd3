/*
 * Intercepts the packets exchanged with one player by standing in for the server's
 * PlayerConnection and turning each known packet type into a cancellable Bukkit event. Outgoing
 * packets enter through sendPacket or a(packet, listener), which filter chat by the player's
 * visibility setting and record spawn positions as the compass target before handing off to
 * packetOut. packetOut fires the matching CodeServer event and writes the packet to the
 * NetworkManager unless a listener cancels it. Incoming packets reach the overridden
 * a(PacketPlayIn...) handlers, which call packetIn; it fires the matching CodeClient event and
 * then passes the packet to the superclass handler. The shorter packetOut and packetIn overloads
 * skip events.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.nms.entity;

import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;

import java.util.ConcurrentModificationException;

import javax.annotation.Nullable;

import net.minecraft.server.v1_16_R2.ChatMessageType;
import net.minecraft.server.v1_16_R2.CrashReport;
import net.minecraft.server.v1_16_R2.CrashReportSystemDetails;
import net.minecraft.server.v1_16_R2.EntityPlayer;
import net.minecraft.server.v1_16_R2.EnumChatVisibility;
import net.minecraft.server.v1_16_R2.MinecraftServer;
import net.minecraft.server.v1_16_R2.NetworkManager;
import net.minecraft.server.v1_16_R2.Packet;
import net.minecraft.server.v1_16_R2.PacketPlayInAbilities;
import net.minecraft.server.v1_16_R2.PacketPlayInAdvancements;
import net.minecraft.server.v1_16_R2.PacketPlayInArmAnimation;
import net.minecraft.server.v1_16_R2.PacketPlayInAutoRecipe;
import net.minecraft.server.v1_16_R2.PacketPlayInBEdit;
import net.minecraft.server.v1_16_R2.PacketPlayInBeacon;
import net.minecraft.server.v1_16_R2.PacketPlayInBlockDig;
import net.minecraft.server.v1_16_R2.PacketPlayInBlockPlace;
import net.minecraft.server.v1_16_R2.PacketPlayInBoatMove;
import net.minecraft.server.v1_16_R2.PacketPlayInChat;
import net.minecraft.server.v1_16_R2.PacketPlayInClientCommand;
import net.minecraft.server.v1_16_R2.PacketPlayInCloseWindow;
import net.minecraft.server.v1_16_R2.PacketPlayInCustomPayload;
import net.minecraft.server.v1_16_R2.PacketPlayInDifficultyChange;
import net.minecraft.server.v1_16_R2.PacketPlayInDifficultyLock;
import net.minecraft.server.v1_16_R2.PacketPlayInEnchantItem;
import net.minecraft.server.v1_16_R2.PacketPlayInEntityAction;
import net.minecraft.server.v1_16_R2.PacketPlayInEntityNBTQuery;
import net.minecraft.server.v1_16_R2.PacketPlayInFlying;
import net.minecraft.server.v1_16_R2.PacketPlayInHeldItemSlot;
import net.minecraft.server.v1_16_R2.PacketPlayInItemName;
import net.minecraft.server.v1_16_R2.PacketPlayInJigsawGenerate;
import net.minecraft.server.v1_16_R2.PacketPlayInKeepAlive;
import net.minecraft.server.v1_16_R2.PacketPlayInPickItem;
import net.minecraft.server.v1_16_R2.PacketPlayInRecipeDisplayed;
import net.minecraft.server.v1_16_R2.PacketPlayInResourcePackStatus;
import net.minecraft.server.v1_16_R2.PacketPlayInSetCommandBlock;
import net.minecraft.server.v1_16_R2.PacketPlayInSetCommandMinecart;
import net.minecraft.server.v1_16_R2.PacketPlayInSetCreativeSlot;
import net.minecraft.server.v1_16_R2.PacketPlayInSetJigsaw;
import net.minecraft.server.v1_16_R2.PacketPlayInSettings;
import net.minecraft.server.v1_16_R2.PacketPlayInSpectate;
import net.minecraft.server.v1_16_R2.PacketPlayInSteerVehicle;
import net.minecraft.server.v1_16_R2.PacketPlayInStruct;
import net.minecraft.server.v1_16_R2.PacketPlayInTabComplete;
import net.minecraft.server.v1_16_R2.PacketPlayInTeleportAccept;
import net.minecraft.server.v1_16_R2.PacketPlayInTileNBTQuery;
import net.minecraft.server.v1_16_R2.PacketPlayInTrSel;
import net.minecraft.server.v1_16_R2.PacketPlayInTransaction;
import net.minecraft.server.v1_16_R2.PacketPlayInUpdateSign;
import net.minecraft.server.v1_16_R2.PacketPlayInUseEntity;
import net.minecraft.server.v1_16_R2.PacketPlayInUseItem;
import net.minecraft.server.v1_16_R2.PacketPlayInVehicleMove;
import net.minecraft.server.v1_16_R2.PacketPlayInWindowClick;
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
import net.minecraft.server.v1_16_R2.PlayerConnection;
import net.minecraft.server.v1_16_R2.ReportedException;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_16_R2.CraftServer;
import org.bukkit.entity.Player;

import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.nms.entity.ExtendPlayerConnection;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeClientAdvancementsPacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeClientArmAnimationPacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeClientAutoRecipePacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeClientBeaconPacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeClientBlockDigPacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeClientBlockPlacePacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeClientBoatMovePacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeClientBookEditPacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeClientChatPacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeClientClientCommandPacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeClientCloseWindowPacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeClientCustomPayloadPacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeClientDifficultyChangePacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeClientDifficultyLockPacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeClientEnchantItemPacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeClientEntityActionPacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeClientEntityNBTQueryPacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeClientFlyingPacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeClientHeldItemSlotPacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeClientItemNamePacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeClientJigsawGeneratePacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeClientKeepAlivePacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeClientPickItemPacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeClientPlayerAbilitiesPacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeClientRecipeDisplayedPacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeClientResourcePackStatusPacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeClientSetCommandBlockPacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeClientSetCommandMinecartPacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeClientSetCreativeSlotPacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeClientSetJigsawPacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeClientSettingsPacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeClientSpectatePacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeClientSteerVehiclePacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeClientTabCompletePacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeClientTeleportAcceptPacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeClientTileBlockNBTQueryPacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeClientTradingSelectPacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeClientTransactionPacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeClientUpdateSignPacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeClientUpdateStructureBlockPacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeClientUseEntityPacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeClientUseItemPacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeClientVehicleMovePacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeClientWindowClickPacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeServerAbilitiesPacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeServerAdvancementsPacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeServerAnimationPacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeServerAttachEntityPacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeServerAutoRecipePacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeServerBlockActionPacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeServerBlockBreakAnimationPacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeServerBlockBreakPacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeServerBlockChangePacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeServerBossPacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeServerCameraPacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeServerChatPacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeServerCloseWindowPacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeServerCollectPacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeServerCombatEventPacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeServerCommandsPacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeServerCustomPayloadPacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeServerCustomSoundEffectPacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeServerDifficultyPacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeServerEntityEffectPacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeServerEntityEquipmentPacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeServerEntityHeadRotationPacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeServerEntityLocationPacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeServerEntityMetadataPacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeServerEntitySoundPacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeServerEntityStatusPacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeServerEntityTeleportPacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeServerEntityVelocityPacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeServerExperiencePacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeServerExplosionPacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeServerGameStateChangePacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeServerHeldItemSlotPacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeServerKeepAlivePacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeServerKickDisconnectPacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeServerLightUpdatePacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeServerLoginPacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeServerLookAtPacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeServerMapChunkPacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeServerMapPacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeServerMountPacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeServerMultiBlockChangePacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeServerNBTQueryPacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeServerNamedSoundEffectPacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeServerOpenBookPacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeServerOpenSignEditorPacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeServerOpenWindowHorsePacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeServerOpenWindowMerchantPacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeServerOpenWindowPacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeServerPlayerInfoPacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeServerPlayerListHeaderFooterPacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeServerPositionPacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeServerRecipeUpdatePacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeServerRecipesPacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeServerRemoveEntityEffectPacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeServerRemoveEntityPacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeServerResourcePackSendPacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeServerRespawnPacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeServerScoreboardDisplayObjectivePacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeServerScoreboardObjectivePacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeServerScoreboardScorePacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeServerScoreboardTeamPacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeServerSelectAdvancementTabPacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeServerSetCooldownPacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeServerSetSlotPacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeServerSpawnEntityExperienceOrbPacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeServerSpawnEntityLivingPacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeServerSpawnEntityPacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeServerSpawnEntityPaintingPacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeServerSpawnEntityPlayerPacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeServerSpawnPositionPacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeServerStatisticPacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeServerStopSoundPacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeServerTabCompletePacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeServerTagsPacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeServerTileEntityDataPacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeServerTitlePacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeServerTransactionPacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeServerUnloadChunkPacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeServerUpdateAttributesPacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeServerUpdateHealthPacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeServerUpdateTimePacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeServerVehicleMovePacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeServerViewCentrePacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeServerViewDistancePacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeServerWindowDataPacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeServerWindowItemsPacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeServerWorldBorderPacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeServerWorldEventPacketEvent;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet.CodeServerWorldParticlesPacketEvent;

/**
 * Three lists must stay in step for incoming types: a handler override that calls packetIn, a
 * branch in packetIn that fires the event, and a branch in packetIn that calls super.a. Without
 * the override the superclass handles the packet with no event. Without the event branch the
 * packet is handled but never reported. Without the dispatch branch the packet is reported but
 * never handled. Outgoing types need only a branch in packetOut; without one they are still sent,
 * just without an event. Cause defaults to SERVER outgoing and CLIENT incoming, and is forwarded
 * to the event unchanged.
 */
public final class CodeExtendPlayerConnection extends PlayerConnection implements ExtendPlayerConnection {

    /**
     * The Bukkit view of the entity this connection was built for. It is set once in the
     * constructor and never reassigned. Every packet event receives this same object, and the chat
     * filter and compass update in a(packet, listener) read the handle through it.
     */
    private final Player player;

    /**
     * Builds a connection for the running server. The superclass constructor runs first and the
     * player field is assigned only afterwards, so player is still null for the whole of the super
     * call.
     */
    public CodeExtendPlayerConnection(NetworkManager networkManager, EntityPlayer entityplayer) {
        // The cast assumes Bukkit's server is CraftServer, from which the MinecraftServer is
        // taken. Any other server implementation makes this line throw ClassCastException before
        // the superclass is initialised.
        super(((CraftServer) Bukkit.getServer()).getServer(), networkManager, entityplayer);
        // Both constructors take the Bukkit player from the same entityplayer handed to the
        // superclass, so the events always name the player who owns this connection.
        this.player = entityplayer.getBukkitEntity();
    }



    /**
     * Same wiring as the constructor above, but with the MinecraftServer supplied by the caller
     * instead of fetched through Bukkit.getServer() and the CraftServer cast.
     */
    public CodeExtendPlayerConnection(MinecraftServer minecraftserver, NetworkManager networkManager, EntityPlayer entityplayer) {
        super(minecraftserver, networkManager, entityplayer);
        this.player = entityplayer.getBukkitEntity();
    }

    /**
     * Fires the event and reports whether it ended up cancelled. Every branch of packetOut and
     * packetIn relies on this result to choose between returning early (dropping the packet) and
     * going on to send or handle it.
     */
    private boolean callEventCancelled(PacketEvent event) {
        // callEvent runs the registered listeners on the calling thread and returns only after
        // they have all run. The isCancelled read below therefore sees the state left by the last
        // listener, not by the first.
        Bukkit.getPluginManager().callEvent(event);
        return event.isCancelled();
    }

    /**
     * 发送数据包给客户端
     *
     * @param packet 数据包
     */
    public void sendPacket(Packet<?> packet) {
        // Routes through a(packet, null) rather than straight to packetOut. Callers of sendPacket
        // therefore get the chat visibility filter, the compass update and the packet events, with
        // no completion listener attached. The chain is sendPacket, then a, then packetOut with
        // three arguments, then packetOut with four arguments, then networkManager.sendPacket.
        a(packet, null);
    }

    /**
     * Checks run in this order: the chat filter, the null and disconnect check, the compass
     * update, the event in packetOut, and finally the write. For example, a chat packet for a
     * player whose visibility is HIDDEN stops at the filter, so no CodeServerChatPacketEvent is
     * fired and the listener argument is discarded. The same packet passed to the four-argument
     * packetOut with false skips this filter and does reach the event.
     */
    public void a(Packet<?> packet, @Nullable GenericFutureListener<? extends Future<? super Void>> genericfuturelistener) {
        // 按玩家的聊天可见性设置过滤聊天数据包
        if (packet instanceof PacketPlayOutChat) {
            // The instanceof test is false for a null packet. A null therefore skips the filter
            // and is dropped by the null check further down instead of failing the cast here.
            PacketPlayOutChat packetplayoutchat = (PacketPlayOutChat) packet;
            // The visibility is read fresh from the player's handle on every chat packet. Nothing
            // is cached, so a change to it takes effect from the next chat packet on.
            EnumChatVisibility enumchatvisibility = CodeExtendPlayer.getHandle(player).getChatFlags();

            // HIDDEN lets through only packets whose d() equals ChatMessageType.GAME_INFO. Such a
            // packet then passes the SYSTEM check too, since the visibility is not SYSTEM. Any
            // other d() value returns here, before the disconnect check, the event and the write.
            if (enumchatvisibility == EnumChatVisibility.HIDDEN && packetplayoutchat.d() != ChatMessageType.GAME_INFO) {
                return;
            }

            // SYSTEM lets through only packets whose c() is true. Any visibility other than HIDDEN
            // and SYSTEM passes both checks, so the packet continues unchanged to the disconnect
            // check.
            if (enumchatvisibility == EnumChatVisibility.SYSTEM && !packetplayoutchat.c()) {
                return;
            }
        }

        // processedDisconnect is not declared in this class. Once it is true, every packet
        // arriving here is dropped silently together with its listener: there is no compass
        // update, no event and no error.
        if (packet != null && !processedDisconnect) {
            // The compass target is updated before packetOut runs. It therefore changes even if a
            // listener cancels the CodeServerSpawnPositionPacketEvent and the client never
            // receives the packet.
            if (packet instanceof PacketPlayOutSpawnPosition) {
                PacketPlayOutSpawnPosition spawnPosition = (PacketPlayOutSpawnPosition) packet;
                // The Location is placed in the world the player is in at send time, with the
                // packet's block coordinates widened to doubles. For example, a position of 100,
                // 64, -20 becomes a Location in that world at 100.0, 64.0, -20.0.
                CodeExtendPlayer.getHandle(player).compassTarget = new Location(getPlayer().getWorld(), spawnPosition.position.getX(), spawnPosition.position.getY(), spawnPosition.position.getZ());
            }
            // Passing false turns events on. packetOut catches every Exception inside its own try,
            // and its only statement outside that try is the null return. So this catch receives
            // only Throwables that are not Exceptions, such as Errors.
            try {
                packetOut(packet, genericfuturelistener, false);
            } catch (Throwable throwable) {
                // The failure is wrapped in a CrashReport built from the throwable and the text
                // "Sending packet", with a section for the packet. It is rethrown as
                // ReportedException, so it reaches the caller instead of being lost.
                CrashReport crashreport = CrashReport.a(throwable, "Sending packet");
                CrashReportSystemDetails crashreportsystemdetails = crashreport.a("Packet being sent");

                // The lambda supplies the packet's canonical class name for the "Packet class"
                // entry. It can capture packet only because the parameter is never reassigned in
                // this method.
                crashreportsystemdetails.a("Packet class", () -> {
                    return packet.getClass().getCanonicalName();
                });
                throw new ReportedException(crashreport);
            }
        }
    }

    /**
     * Each override below replaces the superclass handler for one incoming type and sends the
     * packet through packetIn with events enabled. packetIn fires the CodeClient event and, unless
     * it is cancelled, calls super.a for the same type. Java picks the override by the packet's
     * declared type, so each one covers exactly its own parameter type.
     */
    @Override
    public void a(PacketPlayInChat packetplayinchat) {
        // false means events fire. If the chat event is cancelled, packetIn returns early and
        // super.a(PacketPlayInChat) is never called for this packet.
        packetIn(packetplayinchat, false);
    }

    @Override
    public void a(PacketPlayInBEdit packetplayinbedit) {
        packetIn(packetplayinbedit, false);
    }

    @Override
    public void a(PacketPlayInTrSel packetplayintrsel) {
        packetIn(packetplayintrsel, false);
    }

    @Override
    public void a(PacketPlayInBeacon packetplayinbeacon) {
        packetIn(packetplayinbeacon, false);
    }

    /**
     * packetIn tests PacketPlayInFlying with instanceof, so a subclass of it passed in here also
     * fires CodeClientFlyingPacketEvent and is handled by the superclass's PacketPlayInFlying
     * handler.
     */
    @Override
    public void a(PacketPlayInFlying packetplayinflying) {
        packetIn(packetplayinflying, false);
    }

    @Override
    public void a(PacketPlayInStruct packetplayinstruct) {
        packetIn(packetplayinstruct, false);
    }

    @Override
    public void a(PacketPlayInUseItem packetplayinuseitem) {
        packetIn(packetplayinuseitem, false);
    }

    @Override
    public void a(PacketPlayInBlockDig packetplayinblockdig) {
        packetIn(packetplayinblockdig, false);
    }

    @Override
    public void a(PacketPlayInBoatMove packetplayinboatmove) {
        packetIn(packetplayinboatmove, false);
    }

    @Override
    public void a(PacketPlayInItemName packetplayinitemname) {
        packetIn(packetplayinitemname, false);
    }

    @Override
    public void a(PacketPlayInPickItem packetplayinpickitem) {
        packetIn(packetplayinpickitem, false);
    }

    @Override
    public void a(PacketPlayInSettings packetplayinsettings) {
        packetIn(packetplayinsettings, false);
    }

    @Override
    public void a(PacketPlayInSpectate packetplayinspectate) {
        packetIn(packetplayinspectate, false);
    }

    @Override
    public void a(PacketPlayInAbilities packetplayinabilities) {
        packetIn(packetplayinabilities, false);
    }

    /**
     * Keep-alive is reported separately in each direction: this incoming packet fires
     * CodeClientKeepAlivePacketEvent in packetIn, and the server's PacketPlayOutKeepAlive fires
     * CodeServerKeepAlivePacketEvent in packetOut. Cancelling one does not affect the other.
     */
    @Override
    public void a(PacketPlayInKeepAlive packetplayinkeepalive) {
        packetIn(packetplayinkeepalive, false);
    }

    @Override
    public void a(PacketPlayInSetJigsaw packetplayinsetjigsaw) {
        packetIn(packetplayinsetjigsaw, false);
    }

    @Override
    public void a(PacketPlayInUseEntity packetplayinuseentity) {
        packetIn(packetplayinuseentity, false);
    }

    @Override
    public void a(PacketPlayInAutoRecipe packetplayinautorecipe) {
        packetIn(packetplayinautorecipe, false);
    }

    @Override
    public void a(PacketPlayInBlockPlace packetplayinblockplace) {
        packetIn(packetplayinblockplace, false);
    }

    @Override
    public void a(PacketPlayInUpdateSign packetplayinupdatesign) {
        packetIn(packetplayinupdatesign, false);
    }

    @Override
    public void a(PacketPlayInCloseWindow packetplayinclosewindow) {
        packetIn(packetplayinclosewindow, false);
    }

    @Override
    public void a(PacketPlayInEnchantItem packetplayinenchantitem) {
        packetIn(packetplayinenchantitem, false);
    }

    /**
     * Tab completion is likewise split: this request fires CodeClientTabCompletePacketEvent, and
     * the PacketPlayOutTabComplete sent back goes through packetOut and fires
     * CodeServerTabCompletePacketEvent.
     */
    @Override
    public void a(PacketPlayInTabComplete packetplayintabcomplete) {
        packetIn(packetplayintabcomplete, false);
    }

    @Override
    public void a(PacketPlayInTransaction packetplayintransaction) {
        packetIn(packetplayintransaction, false);
    }

    @Override
    public void a(PacketPlayInVehicleMove packetplayinvehiclemove) {
        packetIn(packetplayinvehiclemove, false);
    }

    @Override
    public void a(PacketPlayInWindowClick packetplayinwindowclick) {
        packetIn(packetplayinwindowclick, false);
    }

    @Override
    public void a(PacketPlayInAdvancements packetplayinadvancements) {
        packetIn(packetplayinadvancements, false);
    }

    @Override
    public void a(PacketPlayInArmAnimation packetplayinarmanimation) {
        packetIn(packetplayinarmanimation, false);
    }

    @Override
    public void a(PacketPlayInEntityAction packetplayinentityaction) {
        packetIn(packetplayinentityaction, false);
    }

    @Override
    public void a(PacketPlayInHeldItemSlot packetplayinhelditemslot) {
        packetIn(packetplayinhelditemslot, false);
    }

    @Override
    public void a(PacketPlayInSteerVehicle packetplayinsteervehicle) {
        packetIn(packetplayinsteervehicle, false);
    }

    @Override
    public void a(PacketPlayInTileNBTQuery packetplayintilenbtquery) {
        packetIn(packetplayintilenbtquery, false);
    }

    @Override
    public void a(PacketPlayInClientCommand packetplayinclientcommand) {
        packetIn(packetplayinclientcommand, false);
    }

    @Override
    public void a(PacketPlayInCustomPayload packetplayincustompayload) {
        packetIn(packetplayincustompayload, false);
    }

    @Override
    public void a(PacketPlayInDifficultyLock packetplayindifficultylock) {
        packetIn(packetplayindifficultylock, false);
    }

    @Override
    public void a(PacketPlayInEntityNBTQuery packetplayinentitynbtquery) {
        packetIn(packetplayinentitynbtquery, false);
    }

    @Override
    public void a(PacketPlayInTeleportAccept packetplayinteleportaccept) {
        packetIn(packetplayinteleportaccept, false);
    }

    @Override
    public void a(PacketPlayInRecipeDisplayed packetplayinrecipedisplayed) {
        packetIn(packetplayinrecipedisplayed, false);
    }

    @Override
    public void a(PacketPlayInSetCommandBlock packetplayinsetcommandblock) {
        packetIn(packetplayinsetcommandblock, false);
    }

    @Override
    public void a(PacketPlayInSetCreativeSlot packetplayinsetcreativeslot) {
        packetIn(packetplayinsetcreativeslot, false);
    }

    @Override
    public void a(PacketPlayInDifficultyChange packetplayindifficultychange) {
        packetIn(packetplayindifficultychange, false);
    }

    @Override
    public void a(PacketPlayInResourcePackStatus packetplayinresourcepackstatus) {
        packetIn(packetplayinresourcepackstatus, false);
    }

    @Override
    public void a(PacketPlayInSetCommandMinecart packetplayinsetcommandminecart) {
        packetIn(packetplayinsetcommandminecart, false);
    }

    /**
     * Last of the 44 handler overrides. The event chain and the dispatch chain in packetIn cover
     * the same 44 types in the same order, so a type added here needs a branch in both chains.
     */
    @Override
    public void a(PacketPlayInJigsawGenerate packetplayinjigsawgenerate) {
        packetIn(packetplayinjigsawgenerate, false);
    }

    /**
     * 封装出站数据包
     *
     * @param packet 出站数据包
     */
    public void packetOut(Packet<?> packet) {
        // Shortest outgoing overload: no listener and, through the next overload, no events. It
        // also bypasses the chat filter and compass update, which exist only in a(packet,
        // listener).
        packetOut(packet, null);
    }

    /**
     * 封装出站数据包
     *
     * @param packet                出站数据包
     * @param genericfuturelistener 操作进度监听器
     */
    public void packetOut(
            final Packet packet,
            final @Nullable GenericFutureListener<? extends Future<? super Void>> genericfuturelistener
    ) {
        // Defaults notCallEvents to true. Packets sent through this overload or the shorter one
        // reach the network without any CodeServer event, unlike a(packet, listener), which passes
        // false.
        packetOut(packet, genericfuturelistener, true);
    }

    /**
     * 封装出站数据包
     *
     * @param packet                出站数据包
     * @param genericfuturelistener 操作进度监听器
     * @param notCallEvents         是否不调用数据包事件
     */
    public void packetOut(
            final Packet packet,
            final @Nullable GenericFutureListener<? extends Future<? super Void>> genericfuturelistener,
            final boolean notCallEvents
    ) {
        // Supplies SERVER as the cause. Only the four-argument overload lets a caller report a
        // different cause.
        packetOut(packet, genericfuturelistener, notCallEvents, PacketEvent.Cause.SERVER);
    }

    /**
     * 封装出站数据包
     *
     * @param packet                出站数据包
     * @param genericfuturelistener 操作进度监听器
     * @param notCallEvents         是否不调用数据包事件
     **/
    public void packetOut(
            final Packet packet,
            final @Nullable GenericFutureListener<? extends Future<? super Void>> genericfuturelistener,
            final boolean notCallEvents,
            final PacketEvent.Cause cause
    ) {
        // 如果这个数据包为空的话，这里就不做事情了
        if (packet == null)
            return;
        // The event dispatch and the network write share one try. An exception thrown while
        // building or firing any event therefore skips networkManager.sendPacket, and the packet
        // is not sent. packetIn behaves differently: it still handles the packet after such an
        // exception.
        try {
            // With notCallEvents true, control jumps straight to the network write, and none of
            // the instanceof tests below are evaluated.
            if (!notCallEvents) {
                // Recomputed on each call and passed to the event. For example, the same packet
                // type yields isAsync false when sent on the server's primary thread and true when
                // sent from any other thread.
                boolean isAsync = !Bukkit.isPrimaryThread();
                // Branches are tested in order and the first instanceof match wins, so at most one
                // event fires per packet. Because instanceof also accepts subclasses, a subtype is
                // handled by whichever of its supertypes appears first in this chain.
                if (packet instanceof PacketPlayOutSpawnEntity) {
                    // Every outgoing event is built from the same five values: the bound player,
                    // the packet cast to the type just tested (so the cast cannot fail), the
                    // caller's future listener (which may be null), the cause and the thread flag.
                    if (callEventCancelled(new CodeServerSpawnEntityPacketEvent(
                            player,
                            (PacketPlayOutSpawnEntity) packet,
                            genericfuturelistener,
                            cause,
                            isAsync
                    ))) {
                        // Returning here drops the packet. networkManager.sendPacket is never
                        // called, so the future listener goes no further than the event object.
                        return;
                    }
                } else if (packet instanceof PacketPlayOutSpawnEntityExperienceOrb) {
                    if (callEventCancelled(new CodeServerSpawnEntityExperienceOrbPacketEvent(
                            player,
                            (PacketPlayOutSpawnEntityExperienceOrb) packet,
                            genericfuturelistener,
                            cause,
                            isAsync
                    ))) {
                        return;
                    }
                } else if (packet instanceof PacketPlayOutSpawnEntityLiving) {
                    if (callEventCancelled(new CodeServerSpawnEntityLivingPacketEvent(
                            player,
                            (PacketPlayOutSpawnEntityLiving) packet,
                            genericfuturelistener,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayOutScoreboardObjective) {
                    if (callEventCancelled(new CodeServerScoreboardObjectivePacketEvent(
                            player,
                            (PacketPlayOutScoreboardObjective) packet,
                            genericfuturelistener,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayOutSpawnEntityPainting) {
                    if (callEventCancelled(new CodeServerSpawnEntityPaintingPacketEvent(
                            player,
                            (PacketPlayOutSpawnEntityPainting) packet,
                            genericfuturelistener,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayOutNamedEntitySpawn) {
                    // PacketPlayOutNamedEntitySpawn is reported as
                    // CodeServerSpawnEntityPlayerPacketEvent, so a search for the packet name
                    // alone does not find the event that carries it.
                    if (callEventCancelled(new CodeServerSpawnEntityPlayerPacketEvent(
                            player,
                            (PacketPlayOutNamedEntitySpawn) packet,
                            genericfuturelistener,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayOutAnimation) {
                    if (callEventCancelled(new CodeServerAnimationPacketEvent(
                            player, (PacketPlayOutAnimation) packet,
                            genericfuturelistener,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayOutStatistic) {
                    if (callEventCancelled(new CodeServerStatisticPacketEvent(
                            player,
                            (PacketPlayOutStatistic) packet,
                            genericfuturelistener,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayOutRecipes) {
                    if (callEventCancelled(new CodeServerRecipesPacketEvent(
                            player,
                            (PacketPlayOutRecipes) packet,
                            genericfuturelistener,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayOutBlockBreakAnimation) {
                    if (callEventCancelled(new CodeServerBlockBreakAnimationPacketEvent(
                            player,
                            (PacketPlayOutBlockBreakAnimation) packet,
                            genericfuturelistener,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayOutOpenSignEditor) {
                    if (callEventCancelled(new CodeServerOpenSignEditorPacketEvent(
                            player,
                            (PacketPlayOutOpenSignEditor) packet,
                            genericfuturelistener,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayOutTileEntityData) {
                    if (callEventCancelled(new CodeServerTileEntityDataPacketEvent(
                            player,
                            (PacketPlayOutTileEntityData) packet,
                            genericfuturelistener,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayOutBlockAction) {
                    if (callEventCancelled(new CodeServerBlockActionPacketEvent(
                            player,
                            (PacketPlayOutBlockAction) packet,
                            genericfuturelistener,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayOutBlockChange) {
                    // Single-block and multi-block updates fire different events, here and at the
                    // PacketPlayOutMultiBlockChange branch below. A listener that wants every
                    // block update has to handle both.
                    if (callEventCancelled(new CodeServerBlockChangePacketEvent(
                            player,
                            (PacketPlayOutBlockChange) packet,
                            genericfuturelistener,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayOutChat) {
                    // Chat packets sent through sendPacket or a(packet, listener) reach this event
                    // only after passing the visibility filter there. Chat packets sent through
                    // the four-argument packetOut with false reach it unfiltered.
                    if (callEventCancelled(new CodeServerChatPacketEvent(
                            player,
                            (PacketPlayOutChat) packet,
                            genericfuturelistener,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayOutMultiBlockChange) {
                    if (callEventCancelled(new CodeServerMultiBlockChangePacketEvent(
                            player,
                            (PacketPlayOutMultiBlockChange) packet,
                            genericfuturelistener,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayOutMap) {
                    if (callEventCancelled(new CodeServerMapPacketEvent(
                            player,
                            (PacketPlayOutMap) packet,
                            genericfuturelistener,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayOutTransaction) {
                    if (callEventCancelled(new CodeServerTransactionPacketEvent(
                            player,
                            (PacketPlayOutTransaction) packet,
                            genericfuturelistener,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayOutCloseWindow) {
                    // Closing a window is reported in both directions:
                    // CodeServerCloseWindowPacketEvent here, and CodeClientCloseWindowPacketEvent
                    // when the client's PacketPlayInCloseWindow arrives through packetIn.
                    if (callEventCancelled(new CodeServerCloseWindowPacketEvent(
                            player,
                            (PacketPlayOutCloseWindow) packet,
                            genericfuturelistener,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayOutWindowItems) {
                    if (callEventCancelled(new CodeServerWindowItemsPacketEvent(
                            player,
                            (PacketPlayOutWindowItems) packet,
                            genericfuturelistener,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayOutOpenWindowHorse) {
                    // Window opening uses three separate packet types, each with its own event:
                    // this horse window, PacketPlayOutOpenWindow and
                    // PacketPlayOutOpenWindowMerchant further down. Stopping every window from
                    // opening means cancelling all three events.
                    if (callEventCancelled(new CodeServerOpenWindowHorsePacketEvent(
                            player,
                            (PacketPlayOutOpenWindowHorse) packet,
                            genericfuturelistener,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayOutWindowData) {
                    if (callEventCancelled(new CodeServerWindowDataPacketEvent(
                            player,
                            (PacketPlayOutWindowData) packet,
                            genericfuturelistener,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayOutSetSlot) {
                    if (callEventCancelled(new CodeServerSetSlotPacketEvent(
                            player,
                            (PacketPlayOutSetSlot) packet,
                            genericfuturelistener,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayOutCustomPayload) {
                    // Custom payloads are reported in both directions:
                    // CodeServerCustomPayloadPacketEvent here, and
                    // CodeClientCustomPayloadPacketEvent for the client's
                    // PacketPlayInCustomPayload in packetIn.
                    if (callEventCancelled(new CodeServerCustomPayloadPacketEvent(
                            player,
                            (PacketPlayOutCustomPayload) packet,
                            genericfuturelistener,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayOutKickDisconnect) {
                    // Cancelling this event only keeps PacketPlayOutKickDisconnect from being
                    // written. This method does nothing else to the connection either way.
                    if (callEventCancelled(new CodeServerKickDisconnectPacketEvent(
                            player,
                            (PacketPlayOutKickDisconnect) packet,
                            genericfuturelistener,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayOutEntityStatus) {
                    if (callEventCancelled(new CodeServerEntityStatusPacketEvent(
                            player,
                            (PacketPlayOutEntityStatus) packet,
                            genericfuturelistener,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayOutAttachEntity) {
                    if (callEventCancelled(new CodeServerAttachEntityPacketEvent(
                            player,
                            (PacketPlayOutAttachEntity) packet,
                            genericfuturelistener,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayOutMount) {
                    if (callEventCancelled(new CodeServerMountPacketEvent(
                            player,
                            (PacketPlayOutMount) packet,
                            genericfuturelistener,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayOutExplosion) {
                    if (callEventCancelled(new CodeServerExplosionPacketEvent(
                            player,
                            (PacketPlayOutExplosion) packet,
                            genericfuturelistener,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayOutGameStateChange) {
                    if (callEventCancelled(new CodeServerGameStateChangePacketEvent(
                            player,
                            (PacketPlayOutGameStateChange) packet,
                            genericfuturelistener,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayOutKeepAlive) {
                    if (callEventCancelled(new CodeServerKeepAlivePacketEvent(
                            player,
                            (PacketPlayOutKeepAlive) packet,
                            genericfuturelistener,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayOutMapChunk) {
                    // The cause is forwarded untouched rather than inferred from the packet's
                    // direction. For example, packetOut(chunkPacket, null, false,
                    // PacketEvent.Cause.CLIENT) fires a CodeServerMapChunkPacketEvent whose cause
                    // is CLIENT.
                    if (callEventCancelled(new CodeServerMapChunkPacketEvent(
                            player,
                            (PacketPlayOutMapChunk) packet,
                            genericfuturelistener,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayOutUnloadChunk) {
                    if (callEventCancelled(new CodeServerUnloadChunkPacketEvent(
                            player,
                            (PacketPlayOutUnloadChunk) packet,
                            genericfuturelistener,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayOutWorldEvent) {
                    if (callEventCancelled(new CodeServerWorldEventPacketEvent(
                            player,
                            (PacketPlayOutWorldEvent) packet,
                            genericfuturelistener,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayOutLogin) {
                    if (callEventCancelled(new CodeServerLoginPacketEvent(
                            player,
                            (PacketPlayOutLogin) packet,
                            genericfuturelistener,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayOutEntity) {
                    // Every subclass of PacketPlayOutEntity takes this branch and fires
                    // CodeServerEntityLocationPacketEvent, with the packet cast only to
                    // PacketPlayOutEntity. A listener that needs the concrete subtype must test
                    // for it itself.
                    if (callEventCancelled(new CodeServerEntityLocationPacketEvent(
                            player,
                            (PacketPlayOutEntity) packet,
                            genericfuturelistener,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayOutPosition) {
                    if (callEventCancelled(new CodeServerPositionPacketEvent(
                            player,
                            (PacketPlayOutPosition) packet,
                            genericfuturelistener,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayOutWorldParticles) {
                    if (callEventCancelled(new CodeServerWorldParticlesPacketEvent(
                            player,
                            (PacketPlayOutWorldParticles) packet,
                            genericfuturelistener,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayOutAbilities) {
                    if (callEventCancelled(new CodeServerAbilitiesPacketEvent(
                            player,
                            (PacketPlayOutAbilities) packet,
                            genericfuturelistener,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayOutPlayerInfo) {
                    if (callEventCancelled(new CodeServerPlayerInfoPacketEvent(
                            player,
                            (PacketPlayOutPlayerInfo) packet,
                            genericfuturelistener,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayOutEntityDestroy) {
                    // PacketPlayOutEntityDestroy is reported as CodeServerRemoveEntityPacketEvent.
                    // Effect removal is a different packet and event,
                    // PacketPlayOutRemoveEntityEffect, in the next branch.
                    if (callEventCancelled(new CodeServerRemoveEntityPacketEvent(
                            player,
                            (PacketPlayOutEntityDestroy) packet,
                            genericfuturelistener,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayOutRemoveEntityEffect) {
                    if (callEventCancelled(new CodeServerRemoveEntityEffectPacketEvent(
                            player,
                            (PacketPlayOutRemoveEntityEffect) packet,
                            genericfuturelistener,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayOutRespawn) {
                    // packetOut(respawnPacket) alone never reaches this branch, because that
                    // overload passes notCallEvents true. The branch is reached only through
                    // sendPacket, a(packet, listener) or an overload given false.
                    if (callEventCancelled(new CodeServerRespawnPacketEvent(
                            player,
                            (PacketPlayOutRespawn) packet,
                            genericfuturelistener,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayOutEntityHeadRotation) {
                    if (callEventCancelled(new CodeServerEntityHeadRotationPacketEvent(
                            player,
                            (PacketPlayOutEntityHeadRotation) packet,
                            genericfuturelistener,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayOutHeldItemSlot) {
                    if (callEventCancelled(new CodeServerHeldItemSlotPacketEvent(
                            player,
                            (PacketPlayOutHeldItemSlot) packet,
                            genericfuturelistener,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayOutScoreboardDisplayObjective) {
                    if (callEventCancelled(new CodeServerScoreboardDisplayObjectivePacketEvent(
                            player,
                            (PacketPlayOutScoreboardDisplayObjective) packet,
                            genericfuturelistener,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayOutEntityMetadata) {
                    if (callEventCancelled(new CodeServerEntityMetadataPacketEvent(
                            player,
                            (PacketPlayOutEntityMetadata) packet,
                            genericfuturelistener,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayOutEntityVelocity) {
                    if (callEventCancelled(new CodeServerEntityVelocityPacketEvent(
                            player,
                            (PacketPlayOutEntityVelocity) packet,
                            genericfuturelistener,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayOutEntityEquipment) {
                    if (callEventCancelled(new CodeServerEntityEquipmentPacketEvent(
                            player,
                            (PacketPlayOutEntityEquipment) packet,
                            genericfuturelistener,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayOutExperience) {
                    if (callEventCancelled(new CodeServerExperiencePacketEvent(
                            player,
                            (PacketPlayOutExperience) packet,
                            genericfuturelistener,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayOutUpdateHealth) {
                    if (callEventCancelled(new CodeServerUpdateHealthPacketEvent(
                            player,
                            (PacketPlayOutUpdateHealth) packet,
                            genericfuturelistener,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayOutScoreboardTeam) {
                    if (callEventCancelled(new CodeServerScoreboardTeamPacketEvent(
                            player,
                            (PacketPlayOutScoreboardTeam) packet,
                            genericfuturelistener,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayOutScoreboardScore) {
                    if (callEventCancelled(new CodeServerScoreboardScorePacketEvent(
                            player,
                            (PacketPlayOutScoreboardScore) packet,
                            genericfuturelistener,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayOutSpawnPosition) {
                    // By the time a spawn position arrives here through a(packet, listener), the
                    // compass target has already been set from it. Cancelling this event stops the
                    // packet but does not undo that update.
                    if (callEventCancelled(new CodeServerSpawnPositionPacketEvent(
                            player,
                            (PacketPlayOutSpawnPosition) packet,
                            genericfuturelistener,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayOutUpdateTime) {
                    if (callEventCancelled(new CodeServerUpdateTimePacketEvent(
                            player,
                            (PacketPlayOutUpdateTime) packet,
                            genericfuturelistener,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayOutNamedSoundEffect) {
                    if (callEventCancelled(new CodeServerNamedSoundEffectPacketEvent(
                            player,
                            (PacketPlayOutNamedSoundEffect) packet,
                            genericfuturelistener,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayOutEntitySound) {
                    if (callEventCancelled(new CodeServerEntitySoundPacketEvent(
                            player,
                            (PacketPlayOutEntitySound) packet,
                            genericfuturelistener,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayOutCustomSoundEffect) {
                    if (callEventCancelled(new CodeServerCustomSoundEffectPacketEvent(
                            player,
                            (PacketPlayOutCustomSoundEffect) packet,
                            genericfuturelistener,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayOutCollect) {
                    if (callEventCancelled(new CodeServerCollectPacketEvent(
                            player,
                            (PacketPlayOutCollect) packet,
                            genericfuturelistener,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayOutEntityTeleport) {
                    if (callEventCancelled(new CodeServerEntityTeleportPacketEvent(
                            player,
                            (PacketPlayOutEntityTeleport) packet,
                            genericfuturelistener,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayOutUpdateAttributes) {
                    if (callEventCancelled(new CodeServerUpdateAttributesPacketEvent(
                            player,
                            (PacketPlayOutUpdateAttributes) packet,
                            genericfuturelistener,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayOutEntityEffect) {
                    if (callEventCancelled(new CodeServerEntityEffectPacketEvent(
                            player,
                            (PacketPlayOutEntityEffect) packet,
                            genericfuturelistener,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayOutTags) {
                    if (callEventCancelled(new CodeServerTagsPacketEvent(
                            player,
                            (PacketPlayOutTags) packet,
                            genericfuturelistener,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayOutCombatEvent) {
                    if (callEventCancelled(new CodeServerCombatEventPacketEvent(
                            player,
                            (PacketPlayOutCombatEvent) packet,
                            genericfuturelistener,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayOutServerDifficulty) {
                    // PacketPlayOutServerDifficulty is reported as
                    // CodeServerDifficultyPacketEvent. The client's own difficulty requests arrive
                    // as PacketPlayInDifficultyChange and PacketPlayInDifficultyLock through
                    // packetIn.
                    if (callEventCancelled(new CodeServerDifficultyPacketEvent(
                            player,
                            (PacketPlayOutServerDifficulty) packet,
                            genericfuturelistener,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayOutCamera) {
                    if (callEventCancelled(new CodeServerCameraPacketEvent(
                            player,
                            (PacketPlayOutCamera) packet,
                            genericfuturelistener,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayOutWorldBorder) {
                    if (callEventCancelled(new CodeServerWorldBorderPacketEvent(
                            player,
                            (PacketPlayOutWorldBorder) packet,
                            genericfuturelistener,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayOutTitle) {
                    if (callEventCancelled(new CodeServerTitlePacketEvent(
                            player,
                            (PacketPlayOutTitle) packet,
                            genericfuturelistener,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayOutPlayerListHeaderFooter) {
                    if (callEventCancelled(new CodeServerPlayerListHeaderFooterPacketEvent(
                            player,
                            (PacketPlayOutPlayerListHeaderFooter) packet,
                            genericfuturelistener,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayOutResourcePackSend) {
                    if (callEventCancelled(new CodeServerResourcePackSendPacketEvent(
                            player,
                            (PacketPlayOutResourcePackSend) packet,
                            genericfuturelistener,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayOutBoss) {
                    if (callEventCancelled(new CodeServerBossPacketEvent(
                            player,
                            (PacketPlayOutBoss) packet,
                            genericfuturelistener,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayOutSetCooldown) {
                    if (callEventCancelled(new CodeServerSetCooldownPacketEvent(
                            player,
                            (PacketPlayOutSetCooldown) packet,
                            genericfuturelistener,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayOutVehicleMove) {
                    if (callEventCancelled(new CodeServerVehicleMovePacketEvent(
                            player,
                            (PacketPlayOutVehicleMove) packet,
                            genericfuturelistener,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayOutAdvancements) {
                    if (callEventCancelled(new CodeServerAdvancementsPacketEvent(
                            player,
                            (PacketPlayOutAdvancements) packet,
                            genericfuturelistener,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayOutSelectAdvancementTab) {
                    if (callEventCancelled(new CodeServerSelectAdvancementTabPacketEvent(
                            player,
                            (PacketPlayOutSelectAdvancementTab) packet,
                            genericfuturelistener,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayOutAutoRecipe) {
                    if (callEventCancelled(new CodeServerAutoRecipePacketEvent(
                            player,
                            (PacketPlayOutAutoRecipe) packet,
                            genericfuturelistener,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayOutCommands) {
                    if (callEventCancelled(new CodeServerCommandsPacketEvent(
                            player,
                            (PacketPlayOutCommands) packet,
                            genericfuturelistener,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayOutStopSound) {
                    if (callEventCancelled(new CodeServerStopSoundPacketEvent(
                            player,
                            (PacketPlayOutStopSound) packet,
                            genericfuturelistener,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayOutTabComplete) {
                    if (callEventCancelled(new CodeServerTabCompletePacketEvent(
                            player,
                            (PacketPlayOutTabComplete) packet,
                            genericfuturelistener,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayOutRecipeUpdate) {
                    if (callEventCancelled(new CodeServerRecipeUpdatePacketEvent(
                            player,
                            (PacketPlayOutRecipeUpdate) packet,
                            genericfuturelistener,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayOutLookAt) {
                    if (callEventCancelled(new CodeServerLookAtPacketEvent(
                            player,
                            (PacketPlayOutLookAt) packet,
                            genericfuturelistener,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayOutNBTQuery) {
                    if (callEventCancelled(new CodeServerNBTQueryPacketEvent(
                            player,
                            (PacketPlayOutNBTQuery) packet,
                            genericfuturelistener,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayOutLightUpdate) {
                    if (callEventCancelled(new CodeServerLightUpdatePacketEvent(
                            player,
                            (PacketPlayOutLightUpdate) packet,
                            genericfuturelistener,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayOutOpenBook) {
                    if (callEventCancelled(new CodeServerOpenBookPacketEvent(
                            player,
                            (PacketPlayOutOpenBook) packet,
                            genericfuturelistener,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayOutOpenWindow) {
                    // Generic window opening. Horse and merchant windows are tested in their own
                    // branches, so this event does not see them.
                    if (callEventCancelled(new CodeServerOpenWindowPacketEvent(
                            player,
                            (PacketPlayOutOpenWindow) packet,
                            genericfuturelistener,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayOutOpenWindowMerchant) {
                    if (callEventCancelled(new CodeServerOpenWindowMerchantPacketEvent(
                            player,
                            (PacketPlayOutOpenWindowMerchant) packet,
                            genericfuturelistener,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayOutViewDistance) {
                    if (callEventCancelled(new CodeServerViewDistancePacketEvent(
                            player,
                            (PacketPlayOutViewDistance) packet,
                            genericfuturelistener,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayOutViewCentre) {
                    if (callEventCancelled(new CodeServerViewCentrePacketEvent(
                            player,
                            (PacketPlayOutViewCentre) packet,
                            genericfuturelistener,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayOutBlockBreak) {
                    // Last branch, with no else after it. An outgoing packet type missing from
                    // this chain fires no event and is still written to the network unchanged.
                    if (callEventCancelled(new CodeServerBlockBreakPacketEvent(
                            player,
                            (PacketPlayOutBlockBreak) packet,
                            genericfuturelistener,
                            cause,
                            isAsync
                    )))
                        return;
                }
            }
            // 发送出站数据，并通知进度监听器
            networkManager.sendPacket(packet, genericfuturelistener);
        } catch (ConcurrentModificationException | IllegalStateException concurrentmodificationexception) {
            // 可预期的异常
        } catch (Exception ex) {
            // ConcurrentModificationException and IllegalStateException are caught by the clause
            // above and dropped without any output. Any other Exception, from an event or from the
            // write, is printed here. In both cases the method returns normally, so callers never
            // see the failure and the packet may not have been sent.
            ex.printStackTrace();
        }
    }

    /**
     * 封装接收数据包
     *
     * @param packet 接收数据包
     */
    public void packetIn(Packet packet) {
        // Defaults notCallEvents to true. A packet passed here goes directly to the superclass
        // handler without any CodeClient event.
        packetIn(packet, true);
    }

    /**
     * 封装接收数据包
     *
     * @param packet        接收数据包
     * @param notCallEvents 是否不调用数据包事件
     */
    public void packetIn(final Packet packet, boolean notCallEvents) {
        // Supplies CLIENT as the cause. The overridden handlers above reach packetIn through this
        // overload with false.
        packetIn(packet, notCallEvents, PacketEvent.Cause.CLIENT);
    }

    /**
     * 封装接收数据包
     *
     * @param packet        接收数据包
     * @param notCallEvents 是否不调用数据包事件
     */
    public void packetIn(final Packet packet, boolean notCallEvents, PacketEvent.Cause cause) {
        // 如果这个数据包为空的话，这里就不做事情了
        if (packet == null)
            return;
        // Only the event dispatch is inside this try. The super.a dispatch below runs outside it,
        // so a packet whose event threw is still handled, and an exception from the superclass
        // handler propagates to the caller.
        try {
            // With notCallEvents true, the event chain is skipped entirely and the packet falls
            // through to the dispatch chain.
            if (!notCallEvents) {
                // Same per-call thread check as in packetOut. Incoming events take no future
                // listener, so they are built from four values: player, cast packet, cause and
                // thread flag.
                boolean isAsync = !Bukkit.isPrimaryThread();
                // The first instanceof match wins and at most one event fires. Returning on a
                // cancelled event is the only way a listener can keep the superclass from handling
                // the packet.
                if (packet instanceof PacketPlayInChat) {
                    if (callEventCancelled(new CodeClientChatPacketEvent(
                            player,
                            (PacketPlayInChat) packet,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayInBEdit) {
                    // PacketPlayInBEdit is reported as CodeClientBookEditPacketEvent, and
                    // PacketPlayInTrSel in the next branch as CodeClientTradingSelectPacketEvent.
                    if (callEventCancelled(new CodeClientBookEditPacketEvent(
                            player,
                            (PacketPlayInBEdit) packet,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayInTrSel) {
                    if (callEventCancelled(new CodeClientTradingSelectPacketEvent(
                            player,
                            (PacketPlayInTrSel) packet,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayInBeacon) {
                    if (callEventCancelled(new CodeClientBeaconPacketEvent(
                            player,
                            (PacketPlayInBeacon) packet,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayInFlying) {
                    // Subclasses of PacketPlayInFlying match this branch too, so they all fire
                    // CodeClientFlyingPacketEvent with the packet typed as PacketPlayInFlying.
                    if (callEventCancelled(new CodeClientFlyingPacketEvent(
                            player,
                            (PacketPlayInFlying) packet,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayInStruct) {
                    // PacketPlayInStruct is reported as CodeClientUpdateStructureBlockPacketEvent.
                    if (callEventCancelled(new CodeClientUpdateStructureBlockPacketEvent(
                            player,
                            (PacketPlayInStruct) packet,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayInUseItem) {
                    if (callEventCancelled(new CodeClientUseItemPacketEvent(
                            player,
                            (PacketPlayInUseItem) packet,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayInBlockDig) {
                    if (callEventCancelled(new CodeClientBlockDigPacketEvent(
                            player,
                            (PacketPlayInBlockDig) packet,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayInBoatMove) {
                    if (callEventCancelled(new CodeClientBoatMovePacketEvent(
                            player,
                            (PacketPlayInBoatMove) packet,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayInItemName) {
                    if (callEventCancelled(new CodeClientItemNamePacketEvent(
                            player,
                            (PacketPlayInItemName) packet,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayInPickItem) {
                    if (callEventCancelled(new CodeClientPickItemPacketEvent(
                            player,
                            (PacketPlayInPickItem) packet,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayInSettings) {
                    if (callEventCancelled(new CodeClientSettingsPacketEvent(
                            player,
                            (PacketPlayInSettings) packet,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayInSpectate) {
                    if (callEventCancelled(new CodeClientSpectatePacketEvent(
                            player,
                            (PacketPlayInSpectate) packet,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayInAbilities) {
                    if (callEventCancelled(new CodeClientPlayerAbilitiesPacketEvent(
                            player,
                            (PacketPlayInAbilities) packet,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayInKeepAlive) {
                    if (callEventCancelled(new CodeClientKeepAlivePacketEvent(
                            player,
                            (PacketPlayInKeepAlive) packet,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayInSetJigsaw) {
                    if (callEventCancelled(new CodeClientSetJigsawPacketEvent(
                            player,
                            (PacketPlayInSetJigsaw) packet,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayInUseEntity) {
                    if (callEventCancelled(new CodeClientUseEntityPacketEvent(
                            player,
                            (PacketPlayInUseEntity) packet,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayInAutoRecipe) {
                    if (callEventCancelled(new CodeClientAutoRecipePacketEvent(
                            player,
                            (PacketPlayInAutoRecipe) packet,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayInBlockPlace) {
                    if (callEventCancelled(new CodeClientBlockPlacePacketEvent(
                            player,
                            (PacketPlayInBlockPlace) packet,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayInUpdateSign) {
                    if (callEventCancelled(new CodeClientUpdateSignPacketEvent(
                            player,
                            (PacketPlayInUpdateSign) packet,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayInCloseWindow) {
                    if (callEventCancelled(new CodeClientCloseWindowPacketEvent(
                            player,
                            (PacketPlayInCloseWindow) packet,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayInEnchantItem) {
                    if (callEventCancelled(new CodeClientEnchantItemPacketEvent(
                            player,
                            (PacketPlayInEnchantItem) packet,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayInTabComplete) {
                    if (callEventCancelled(new CodeClientTabCompletePacketEvent(
                            player,
                            (PacketPlayInTabComplete) packet,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayInTransaction) {
                    if (callEventCancelled(new CodeClientTransactionPacketEvent(
                            player,
                            (PacketPlayInTransaction) packet,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayInVehicleMove) {
                    if (callEventCancelled(new CodeClientVehicleMovePacketEvent(
                            player,
                            (PacketPlayInVehicleMove) packet,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayInWindowClick) {
                    if (callEventCancelled(new CodeClientWindowClickPacketEvent(
                            player,
                            (PacketPlayInWindowClick) packet,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayInAdvancements) {
                    if (callEventCancelled(new CodeClientAdvancementsPacketEvent(
                            player,
                            (PacketPlayInAdvancements) packet,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayInArmAnimation) {
                    if (callEventCancelled(new CodeClientArmAnimationPacketEvent(
                            player,
                            (PacketPlayInArmAnimation) packet,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayInEntityAction) {
                    if (callEventCancelled(new CodeClientEntityActionPacketEvent(
                            player,
                            (PacketPlayInEntityAction) packet,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayInHeldItemSlot) {
                    if (callEventCancelled(new CodeClientHeldItemSlotPacketEvent(
                            player,
                            (PacketPlayInHeldItemSlot) packet,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayInSteerVehicle) {
                    if (callEventCancelled(new CodeClientSteerVehiclePacketEvent(
                            player,
                            (PacketPlayInSteerVehicle) packet,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayInTileNBTQuery) {
                    // PacketPlayInTileNBTQuery is reported as
                    // CodeClientTileBlockNBTQueryPacketEvent. The entity variant,
                    // PacketPlayInEntityNBTQuery, has its own branch further down.
                    if (callEventCancelled(new CodeClientTileBlockNBTQueryPacketEvent(
                            player,
                            (PacketPlayInTileNBTQuery) packet,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayInClientCommand) {
                    if (callEventCancelled(new CodeClientClientCommandPacketEvent(
                            player,
                            (PacketPlayInClientCommand) packet,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayInCustomPayload) {
                    if (callEventCancelled(new CodeClientCustomPayloadPacketEvent(
                            player,
                            (PacketPlayInCustomPayload) packet,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayInDifficultyLock) {
                    if (callEventCancelled(new CodeClientDifficultyLockPacketEvent(
                            player,
                            (PacketPlayInDifficultyLock) packet,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayInEntityNBTQuery) {
                    if (callEventCancelled(new CodeClientEntityNBTQueryPacketEvent(
                            player,
                            (PacketPlayInEntityNBTQuery) packet,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayInTeleportAccept) {
                    if (callEventCancelled(new CodeClientTeleportAcceptPacketEvent(
                            player,
                            (PacketPlayInTeleportAccept) packet,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayInRecipeDisplayed) {
                    if (callEventCancelled(new CodeClientRecipeDisplayedPacketEvent(
                            player,
                            (PacketPlayInRecipeDisplayed) packet,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayInSetCommandBlock) {
                    if (callEventCancelled(new CodeClientSetCommandBlockPacketEvent(
                            player,
                            (PacketPlayInSetCommandBlock) packet,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayInSetCreativeSlot) {
                    if (callEventCancelled(new CodeClientSetCreativeSlotPacketEvent(
                            player,
                            (PacketPlayInSetCreativeSlot) packet,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayInDifficultyChange) {
                    if (callEventCancelled(new CodeClientDifficultyChangePacketEvent(
                            player,
                            (PacketPlayInDifficultyChange) packet,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayInResourcePackStatus) {
                    if (callEventCancelled(new CodeClientResourcePackStatusPacketEvent(
                            player,
                            (PacketPlayInResourcePackStatus) packet,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayInSetCommandMinecart) {
                    if (callEventCancelled(new CodeClientSetCommandMinecartPacketEvent(
                            player,
                            (PacketPlayInSetCommandMinecart) packet,
                            cause,
                            isAsync
                    )))
                        return;
                } else if (packet instanceof PacketPlayInJigsawGenerate) {
                    // Last event branch. A type with no branch here fires no event but still
                    // reaches the dispatch chain below, and is handled if it appears there.
                    if (callEventCancelled(new CodeClientJigsawGeneratePacketEvent(
                            player,
                            (PacketPlayInJigsawGenerate) packet,
                            cause,
                            isAsync
                    )))
                        return;
                }
            }
        } catch (Exception ex) {
            // An exception from building or firing an event is printed and swallowed, and
            // execution falls through to dispatch. The packet is then handled just as if no event
            // had been fired.
            ex.printStackTrace();
        }
        // 处理入站数据包
        if (packet instanceof PacketPlayInChat) {
            // This calls super.a, not this.a. The overrides above route back into packetIn, so
            // this.a would recurse here without end and never reach the superclass handler.
            super.a((PacketPlayInChat) packet);
        } else if (packet instanceof PacketPlayInBEdit) {
            super.a((PacketPlayInBEdit) packet);
        } else if (packet instanceof PacketPlayInTrSel) {
            super.a((PacketPlayInTrSel) packet);
        } else if (packet instanceof PacketPlayInBeacon) {
            super.a((PacketPlayInBeacon) packet);
        } else if (packet instanceof PacketPlayInFlying) {
            // Subclasses of PacketPlayInFlying match here as well and are passed to the
            // superclass's PacketPlayInFlying handler.
            super.a((PacketPlayInFlying) packet);
        } else if (packet instanceof PacketPlayInStruct) {
            super.a((PacketPlayInStruct) packet);
        } else if (packet instanceof PacketPlayInUseItem) {
            super.a((PacketPlayInUseItem) packet);
        } else if (packet instanceof PacketPlayInBlockDig) {
            super.a((PacketPlayInBlockDig) packet);
        } else if (packet instanceof PacketPlayInBoatMove) {
            super.a((PacketPlayInBoatMove) packet);
        } else if (packet instanceof PacketPlayInItemName) {
            super.a((PacketPlayInItemName) packet);
        } else if (packet instanceof PacketPlayInPickItem) {
            super.a((PacketPlayInPickItem) packet);
        } else if (packet instanceof PacketPlayInSettings) {
            super.a((PacketPlayInSettings) packet);
        } else if (packet instanceof PacketPlayInSpectate) {
            super.a((PacketPlayInSpectate) packet);
        } else if (packet instanceof PacketPlayInAbilities) {
            super.a((PacketPlayInAbilities) packet);
        } else if (packet instanceof PacketPlayInKeepAlive) {
            super.a((PacketPlayInKeepAlive) packet);
        } else if (packet instanceof PacketPlayInSetJigsaw) {
            super.a((PacketPlayInSetJigsaw) packet);
        } else if (packet instanceof PacketPlayInUseEntity) {
            super.a((PacketPlayInUseEntity) packet);
        } else if (packet instanceof PacketPlayInAutoRecipe) {
            super.a((PacketPlayInAutoRecipe) packet);
        } else if (packet instanceof PacketPlayInBlockPlace) {
            super.a((PacketPlayInBlockPlace) packet);
        } else if (packet instanceof PacketPlayInUpdateSign) {
            super.a((PacketPlayInUpdateSign) packet);
        } else if (packet instanceof PacketPlayInCloseWindow) {
            super.a((PacketPlayInCloseWindow) packet);
        } else if (packet instanceof PacketPlayInEnchantItem) {
            super.a((PacketPlayInEnchantItem) packet);
        } else if (packet instanceof PacketPlayInTabComplete) {
            super.a((PacketPlayInTabComplete) packet);
        } else if (packet instanceof PacketPlayInTransaction) {
            super.a((PacketPlayInTransaction) packet);
        } else if (packet instanceof PacketPlayInVehicleMove) {
            super.a((PacketPlayInVehicleMove) packet);
        } else if (packet instanceof PacketPlayInWindowClick) {
            super.a((PacketPlayInWindowClick) packet);
        } else if (packet instanceof PacketPlayInAdvancements) {
            super.a((PacketPlayInAdvancements) packet);
        } else if (packet instanceof PacketPlayInArmAnimation) {
            super.a((PacketPlayInArmAnimation) packet);
        } else if (packet instanceof PacketPlayInEntityAction) {
            super.a((PacketPlayInEntityAction) packet);
        } else if (packet instanceof PacketPlayInHeldItemSlot) {
            super.a((PacketPlayInHeldItemSlot) packet);
        } else if (packet instanceof PacketPlayInSteerVehicle) {
            super.a((PacketPlayInSteerVehicle) packet);
        } else if (packet instanceof PacketPlayInTileNBTQuery) {
            super.a((PacketPlayInTileNBTQuery) packet);
        } else if (packet instanceof PacketPlayInClientCommand) {
            super.a((PacketPlayInClientCommand) packet);
        } else if (packet instanceof PacketPlayInCustomPayload) {
            super.a((PacketPlayInCustomPayload) packet);
        } else if (packet instanceof PacketPlayInDifficultyLock) {
            super.a((PacketPlayInDifficultyLock) packet);
        } else if (packet instanceof PacketPlayInEntityNBTQuery) {
            super.a((PacketPlayInEntityNBTQuery) packet);
        } else if (packet instanceof PacketPlayInTeleportAccept) {
            super.a((PacketPlayInTeleportAccept) packet);
        } else if (packet instanceof PacketPlayInRecipeDisplayed) {
            super.a((PacketPlayInRecipeDisplayed) packet);
        } else if (packet instanceof PacketPlayInSetCommandBlock) {
            super.a((PacketPlayInSetCommandBlock) packet);
        } else if (packet instanceof PacketPlayInSetCreativeSlot) {
            super.a((PacketPlayInSetCreativeSlot) packet);
        } else if (packet instanceof PacketPlayInDifficultyChange) {
            super.a((PacketPlayInDifficultyChange) packet);
        } else if (packet instanceof PacketPlayInResourcePackStatus) {
            super.a((PacketPlayInResourcePackStatus) packet);
        } else if (packet instanceof PacketPlayInSetCommandMinecart) {
            super.a((PacketPlayInSetCommandMinecart) packet);
        } else if (packet instanceof PacketPlayInJigsawGenerate) {
            // There is no else after this branch. An incoming type missing from this chain is
            // neither handled nor reported as unhandled: after any event, the method simply
            // returns.
            super.a((PacketPlayInJigsawGenerate) packet);
        }
    }

    /**
     * Reports the NetworkManager's state at the moment of the call. Nothing in this class keeps
     * its own connected flag.
     */
    @Override
    public boolean isConnected() {
        return networkManager.isConnected();
    }
}
