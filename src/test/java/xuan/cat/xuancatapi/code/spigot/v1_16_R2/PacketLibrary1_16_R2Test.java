/*
 * Checks the 1.16 R2 packet library against the shared server's player. It covers packets sent
 * through trigger, outbound and inbound packet events, and the field values of the packets the
 * library builds. One Listening instance, registered once for the class, records the last event of
 * each kind and can cancel server or client chat. Before each test, reset takes the player, the
 * extended connection on it, and the list of packets its network manager recorded. Tests measure
 * what was sent by that list's size before and after a call, and read packet fields by reflection.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.lang.reflect.Field;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import net.minecraft.server.v1_16_R2.BlockPosition;
import net.minecraft.server.v1_16_R2.ChatComponentText;
import net.minecraft.server.v1_16_R2.ChatMessageType;
import net.minecraft.server.v1_16_R2.Containers;
import net.minecraft.server.v1_16_R2.EnumDirection;
import net.minecraft.server.v1_16_R2.IRegistry;
import net.minecraft.server.v1_16_R2.MinecraftKey;
import net.minecraft.server.v1_16_R2.Packet;
import net.minecraft.server.v1_16_R2.PacketPlayInBlockDig;
import net.minecraft.server.v1_16_R2.PacketPlayInChat;
import net.minecraft.server.v1_16_R2.PacketPlayInCustomPayload;
import net.minecraft.server.v1_16_R2.PacketPlayInFlying;
import net.minecraft.server.v1_16_R2.PacketPlayOutAnimation;
import net.minecraft.server.v1_16_R2.PacketPlayOutBlockChange;
import net.minecraft.server.v1_16_R2.PacketPlayOutChat;
import net.minecraft.server.v1_16_R2.PacketPlayOutEntity;
import net.minecraft.server.v1_16_R2.PacketPlayOutEntityHeadRotation;
import net.minecraft.server.v1_16_R2.PacketPlayOutGameStateChange;
import net.minecraft.server.v1_16_R2.PacketPlayOutTitle;
import net.minecraft.server.v1_16_R2.Scoreboard;
import net.minecraft.server.v1_16_R2.SoundCategory;
import net.minecraft.server.v1_16_R2.SoundEffect;

import org.bukkit.Instrument;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Note;
import org.bukkit.block.BlockFace;
import org.bukkit.block.data.BlockData;
import org.bukkit.craftbukkit.v1_16_R2.block.data.CraftBlockData;
import org.bukkit.craftbukkit.v1_16_R2.entity.CraftPlayer;
import org.bukkit.craftbukkit.v1_16_R2.scoreboard.CraftScoreboard;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.util.Vector;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import xuan.cat.xuancatapi.StandInServer;
import xuan.cat.xuancatapi.api.event.packet.ClientBlockDigPacketEvent;
import xuan.cat.xuancatapi.api.event.packet.ClientChatPacketEvent;
import xuan.cat.xuancatapi.api.event.packet.ClientCustomPayloadPacketEvent;
import xuan.cat.xuancatapi.api.event.packet.ClientFlyingPacketEvent;
import xuan.cat.xuancatapi.api.event.packet.ServerAnimationPacketEvent;
import xuan.cat.xuancatapi.api.event.packet.ServerChatPacketEvent;
import xuan.cat.xuancatapi.api.event.packet.ServerEntityHeadRotationPacketEvent;
import xuan.cat.xuancatapi.api.event.packet.ServerGameStateChangePacketEvent;
import xuan.cat.xuancatapi.api.event.packet.ServerScoreboardDisplayObjectivePacketEvent;
import xuan.cat.xuancatapi.api.event.packet.ServerTitlePacketEvent;
import xuan.cat.xuancatapi.api.event.packet.ServerWorldEventPacketEvent;
import xuan.cat.xuancatapi.api.library.PacketLibrary;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.nms.entity.CodeExtendPlayerConnection;

class PacketLibrary1_16_R2Test {

    /**
     * Keeps the last event seen of each handled kind. The two flags decide whether chat events get
     * cancelled.
     */
    public static final class Listening implements Listener {
        boolean cancelServerChat;
        boolean cancelClientChat;
        Integer headEntityId;
        String clientChat;
        /**
         * Whole events are kept so a test can call several getters on them afterwards.
         */
        ClientBlockDigPacketEvent dig;
        ClientFlyingPacketEvent flying;
        ClientCustomPayloadPacketEvent payload;

        @EventHandler
        public void on(ServerChatPacketEvent event) { event.setCancelled(cancelServerChat); }

        @EventHandler
        public void on(ServerEntityHeadRotationPacketEvent event) { headEntityId = event.getEntityId(); }

        @EventHandler
        public void on(ClientChatPacketEvent event) {
            clientChat = event.getMessage();
            event.setCancelled(cancelClientChat);
        }

        @EventHandler
        public void on(ClientBlockDigPacketEvent event) { dig = event; }

        @EventHandler
        public void on(ClientFlyingPacketEvent event) { flying = event; }

        @EventHandler
        public void on(ClientCustomPayloadPacketEvent event) { payload = event; }
    }

    private static final Listening listening = new Listening();
    private CraftPlayer player;
    private CodeExtendPlayerConnection connection;
    private List<Packet<?>> sent;

    @BeforeAll
    static void listen() {
        // Registered under the server's first plugin, which Bukkit requires as the owner of the
        // listener.
        StandInServer.server().getPluginManager().registerEvents(listening, StandInServer.server().getPlugins().get(0));
    }

    @BeforeEach
    void reset() {
        player = StandInServer.player();
        // Installed by the plug-in as the player joined
        connection = (CodeExtendPlayerConnection) player.getHandle().playerConnection;
        // The tests depend on this being the live list: packets sent later show up in it, so a
        // size taken before a call measures what that call sent.
        sent = connection.networkManager.sent;
        // The chained assignment clears both cancel flags left over from an earlier test.
        listening.cancelServerChat = listening.cancelClientChat = false;
    }

    /**
     * Returns the classes of the packets from index from to the end, in send order. Because from
     * is a size taken earlier, an empty result means nothing was sent since then.
     */
    private List<Class<?>> sentSince(int from) {
        List<Class<?>> classes = new ArrayList<>();
        for (Packet<?> packet : sent.subList(from, sent.size()))
            classes.add(packet.getClass());
        return classes;
    }

    /**
     * Only fields declared on the packet's own class are found, not inherited ones. setAccessible
     * lets private fields be read, under the server's short names such as b.
     */
    private static Object field(Object packet, String name) throws ReflectiveOperationException {
        Field field = packet.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(packet);
    }

    private Packet<?> last() {
        // The most recently recorded packet. On an empty list, List.get(-1) throws
        // IndexOutOfBoundsException.
        return sent.get(sent.size() - 1);
    }

    @Test
    void builtPacketsTriggeredForThePlayerReachItsNetworkWithoutEventsAgain() {
        PacketLibrary library = xuan.cat.xuancatapi.api.Packet.getLibrary();
        // An extended connection is kept, never wrapped a second time
        assertSame(connection, library.replacePlayerConnection(player));
        BlockData stone = Material.STONE.createBlockData();
        int from = sent.size();
        // A trigger does not fire the events again, so this listener cannot hold the chat back
        listening.cancelServerChat = true;
        library.createServerChatPacket("hi").trigger(player);
        // A null action is accepted and still sends a title packet.
        library.createServerTitlePacket((ServerTitlePacketEvent.Action) null).trigger(player);
        library.createServerEntityHeadRotationPacket(player, 90).trigger(player);
        library.createServerBlockChangePacket(StandInServer.world(), new Vector(1, 70, 2), stone).trigger(player);
        // The four packets arrive in the order their triggers ran.
        assertEquals(Arrays.asList(PacketPlayOutChat.class, PacketPlayOutTitle.class, PacketPlayOutEntityHeadRotation.class, PacketPlayOutBlockChange.class), sentSince(from));
        // assertSame shows the block-change packet holds the very block state of the given
        // BlockData, not a copy.
        assertSame(((CraftBlockData) stone).getState(), ((PacketPlayOutBlockChange) sent.get(sent.size() - 1)).block);
    }

    @Test
    void outboundEventsReadThePacketAndACancelledOneIsNotSent() {
        connection.sendPacket(new PacketPlayOutEntityHeadRotation(player.getHandle(), (byte) 64));
        // The head rotation event reports the entity id taken from the packet, here the player's.
        assertEquals(player.getEntityId(), listening.headEntityId);
        int from = sent.size();
        listening.cancelServerChat = true;
        connection.sendPacket(new PacketPlayOutChat(new ChatComponentText("held"), ChatMessageType.CHAT, UUID.randomUUID()));
        // A cancelled outbound chat is never recorded, so the size is unchanged.
        assertEquals(from, sent.size());
        listening.cancelServerChat = false;
        connection.sendPacket(new PacketPlayOutChat(new ChatComponentText("sent"), ChatMessageType.CHAT, UUID.randomUUID()));
        assertEquals(from + 1, sent.size());
    }

    @Test
    void inboundEventsReadThePacketAndACancelledOneDoesNotReachTheServer() {
        int from = sent.size();
        // a is the connection's entry point for incoming packets. The event sees the text before
        // the server handles it.
        connection.a(new PacketPlayInChat("hello"));
        assertEquals("hello", listening.clientChat);
        // The server's handling sends the chat line back to the players online
        assertEquals(Collections.singletonList(PacketPlayOutChat.class), sentSince(from));
        listening.cancelClientChat = true;
        connection.a(new PacketPlayInChat("held"));
        assertEquals("held", listening.clientChat);
        // The cancelled chat still reaches the listener, which records it, but the server does not
        // handle it, so the count stays one above from.
        assertEquals(from + 1, sent.size());

        connection.a(new PacketPlayInBlockDig(new BlockPosition(1, 64, -2), EnumDirection.UP, PacketPlayInBlockDig.EnumPlayerDigType.STOP_DESTROY_BLOCK));
        // The block position comes back as a Vector with the same coordinates.
        assertEquals(new Vector(1, 64, -2), listening.dig.getLocation());
        assertEquals(BlockFace.UP, listening.dig.getFace());
        assertEquals(ClientBlockDigPacketEvent.DigType.STOP_DESTROY_BLOCK, listening.dig.getDigType());
    }

    @Test
    void builtPacketsCarryTheServersValues() throws ReflectiveOperationException {
        PacketLibrary library = xuan.cat.xuancatapi.api.Packet.getLibrary();
        library.createServerExperiencePacket(0.5f, 3, 40).trigger(player);
        // The third argument, 40, lands in field b, and the second, 3, lands in field c.
        assertEquals(40, field(last(), "b"));
        assertEquals(3, field(last(), "c"));

        library.createServerOpenWindowPacket(1, InventoryType.DROPPER, 9, "d").trigger(player);
        // A dropper maps to the generic 3x3 container. The player inventory with 41 slots maps to
        // the 9x4 one.
        assertSame(Containers.GENERIC_3X3, field(last(), "b"));
        library.createServerOpenWindowPacket(1, InventoryType.PLAYER, 41, "p").trigger(player);
        assertSame(Containers.GENERIC_9X4, field(last(), "b"));

        library.createServerAbilitiesPacket(player).trigger(player);
        // The abilities packet copies the player's fly speed into e and walk speed into f.
        assertEquals(player.getHandle().abilities.flySpeed, field(last(), "e"));
        assertEquals(player.getHandle().abilities.walkSpeed, field(last(), "f"));

        // An 8-block move does not fit a relative move: nothing, or the look alone, is sent
        double x = player.getHandle().locX(), y = player.getHandle().locY(), z = player.getHandle().locZ();
        int from = sent.size();
        // A 1.16 relative move stores each offset as a short in units of 1/4096 block. Eight
        // blocks would need 32768, one more than a short can hold.
        library.createServerEntityLocationPacket(player, x + 8, y, z).trigger(player);
        assertEquals(from, sent.size());
        library.createServerEntityLocationPacket(player, x, y - 8, z, 90, 0).trigger(player);
        // With a yaw of 90 given, the out-of-range move is dropped and only a look packet goes
        // out.
        assertEquals(PacketPlayOutEntity.PacketPlayOutEntityLook.class, last().getClass());

        library.createServerNamedSoundEffectPacket(new Location(StandInServer.world(), 10.5, 64, -3), Instrument.BANJO, new Note(12), 0.8f).trigger(player);
        assertEquals("minecraft:block.note_block.banjo", IRegistry.SOUND_EVENT.getKey((SoundEffect) field(last(), "a")).toString());
        assertSame(SoundCategory.RECORDS, field(last(), "b"));
        // The coordinates are stored times 8: 10.5 gives 84, 64 gives 512, and -3 gives -24. They
        // are followed by volume 0.8 and pitch 1.0 for note 12.
        assertEquals(Arrays.asList(84, 512, -24, 0.8f, 1.0f), Arrays.asList(field(last(), "c"), field(last(), "d"), field(last(), "e"), field(last(), "f"), field(last(), "g")));
        library.createServerNamedSoundEffectPacket(new Location(StandInServer.world(), 0, 0, 0), Instrument.PIANO, new Note(0), 1).trigger(player);
        // Piano plays the harp sound.
        assertEquals("minecraft:block.note_block.harp", IRegistry.SOUND_EVENT.getKey((SoundEffect) field(last(), "a")).toString());
        // Note 0 is an octave below note 12, so the pitch halves to 0.5.
        assertEquals(0.5f, field(last(), "g"));

        // No objective is shown and there are no teams, so nothing is sent
        from = sent.size();
        library.createServerScoreboardObjectivePacket(new CraftScoreboard(new Scoreboard()), ServerScoreboardDisplayObjectivePacketEvent.Type.UPDATE).trigger(player);
        assertEquals(from, sent.size());
    }

    @Test
    void aSmallerMapImageIsDrawnAtItsPlaceAndOneThatDoesNotFitIsRefused() throws ReflectiveOperationException {
        PacketLibrary1_16_R2 library = (PacketLibrary1_16_R2) xuan.cat.xuancatapi.api.Packet.getLibrary();
        // A 32x16 image, smaller than the 128x128 map, with one coloured pixel at (5, 3).
        BufferedImage image = new BufferedImage(32, 16, BufferedImage.TYPE_INT_RGB);
        image.setRGB(5, 3, 0x4040FF);
        library.createServerMapPacket(7, Collections.emptyList(), image, org.bukkit.map.MapView.Scale.NORMAL, false, false, 10, 20).trigger(player);
        // Fields f and g hold the place 10, 20 passed to the call, and h and i hold the image's
        // width and height.
        assertEquals(Arrays.asList(10, 20, 32, 16), Arrays.asList(field(last(), "f"), field(last(), "g"), field(last(), "h"), field(last(), "i")));
        byte[] colors = (byte[]) field(last(), "j");
        // Colours are stored row by row at the image's own width, so pixel (5, 3) sits at 5 + 3 *
        // 32 = 101.
        assertEquals(library.matchColor(0x40, 0x40, 0xFF), colors[5 + 3 * 32]);
        // Untouched pixels of a TYPE_INT_RGB image are black, so the first and last entries match
        // black.
        assertEquals(library.matchColor(0, 0, 0), colors[0]);
        assertEquals(library.matchColor(0, 0, 0), colors[colors.length - 1]);

        int from = sent.size();
        // Starting at column 100, a 32-wide image would reach column 132, past the map's 128
        // columns, so no packet is sent.
        library.createServerMapPacket(7, Collections.emptyList(), image, org.bukkit.map.MapView.Scale.NORMAL, false, false, 100, 0).trigger(player);
        assertEquals(from, sent.size());
    }

    @Test
    void typedGameStateWorldEventAndAnimationPacketsCarryTheirIds() throws ReflectiveOperationException {
        PacketLibrary library = xuan.cat.xuancatapi.api.Packet.getLibrary();
        library.createServerGameStateChangePacket(ServerGameStateChangePacketEvent.Type.BEGIN_RAINING).trigger(player);
        // BEGIN_RAINING maps to the server's own reason constant c, checked by identity.
        assertSame(PacketPlayOutGameStateChange.c, field(last(), "m"));
        library.createServerWorldEventPacket(ServerWorldEventPacketEvent.Type.BLOCK_BREAK, new Vector(1, 64, 2), 1).trigger(player);
        // BLOCK_BREAK is sent as world event id 2001.
        assertEquals(2001, field(last(), "a"));
        library.createServerAnimationPacket(player, ServerAnimationPacketEvent.Type.SWING_MAIN_HAND).trigger(player);
        assertEquals(PacketPlayOutAnimation.class, last().getClass());
        // SWING_MAIN_HAND is sent as animation id 0.
        assertEquals(0, field(last(), "b"));
    }

    @Test
    void inboundMovesAndPayloadsAreReadFromTheServersFields() {
        connection.a(new PacketPlayInFlying(1.5, 64, -2.5, 90, 10, true, true, true));
        // Position, rotation and the on-ground flag are read from the fields of the packet the
        // client sent.
        assertEquals(Arrays.asList(1.5, 64.0, -2.5), Arrays.asList(listening.flying.getX(0), listening.flying.getY(0), listening.flying.getZ(0)));
        assertEquals(90, listening.flying.getYaw(0));
        assertEquals(10, listening.flying.getPitch(0));
        assertTrue(listening.flying.onGround());
        connection.a(new PacketPlayInCustomPayload(new MinecraftKey("xuancat", "channel")));
        // The payload key prints as namespace:path.
        assertEquals("xuancat:channel", listening.payload.getKey().toString());
    }
}
