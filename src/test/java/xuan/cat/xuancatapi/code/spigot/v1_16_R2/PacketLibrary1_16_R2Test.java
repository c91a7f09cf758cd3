package xuan.cat.xuancatapi.code.spigot.v1_16_R2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import net.minecraft.server.v1_16_R2.BlockPosition;
import net.minecraft.server.v1_16_R2.ChatComponentText;
import net.minecraft.server.v1_16_R2.ChatMessageType;
import net.minecraft.server.v1_16_R2.EnumDirection;
import net.minecraft.server.v1_16_R2.Packet;
import net.minecraft.server.v1_16_R2.PacketPlayInBlockDig;
import net.minecraft.server.v1_16_R2.PacketPlayInChat;
import net.minecraft.server.v1_16_R2.PacketPlayOutBlockChange;
import net.minecraft.server.v1_16_R2.PacketPlayOutChat;
import net.minecraft.server.v1_16_R2.PacketPlayOutEntityHeadRotation;
import net.minecraft.server.v1_16_R2.PacketPlayOutTitle;

import org.bukkit.Material;
import org.bukkit.block.BlockFace;
import org.bukkit.block.data.BlockData;
import org.bukkit.craftbukkit.v1_16_R2.block.data.CraftBlockData;
import org.bukkit.craftbukkit.v1_16_R2.entity.CraftPlayer;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.util.Vector;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import xuan.cat.xuancatapi.StandInServer;
import xuan.cat.xuancatapi.api.event.packet.ClientBlockDigPacketEvent;
import xuan.cat.xuancatapi.api.event.packet.ClientChatPacketEvent;
import xuan.cat.xuancatapi.api.event.packet.ServerChatPacketEvent;
import xuan.cat.xuancatapi.api.event.packet.ServerEntityHeadRotationPacketEvent;
import xuan.cat.xuancatapi.api.event.packet.ServerTitlePacketEvent;
import xuan.cat.xuancatapi.api.library.PacketLibrary;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.nms.entity.CodeExtendPlayerConnection;

class PacketLibrary1_16_R2Test {

    public static final class Listening implements Listener {
        boolean cancelServerChat;
        boolean cancelClientChat;
        Integer headEntityId;
        String clientChat;
        ClientBlockDigPacketEvent dig;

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
    }

    private static final Listening listening = new Listening();
    private CraftPlayer player;
    private CodeExtendPlayerConnection connection;
    private List<Packet<?>> sent;

    @BeforeAll
    static void listen() {
        StandInServer.server().getPluginManager().registerEvents(listening, StandInServer.server().getPlugins().get(0));
    }

    @BeforeEach
    void reset() {
        player = StandInServer.player();
        // Installed by the plug-in as the player joined
        connection = (CodeExtendPlayerConnection) player.getHandle().playerConnection;
        sent = connection.networkManager.sent;
        listening.cancelServerChat = listening.cancelClientChat = false;
    }

    private List<Class<?>> sentSince(int from) {
        List<Class<?>> classes = new ArrayList<>();
        for (Packet<?> packet : sent.subList(from, sent.size()))
            classes.add(packet.getClass());
        return classes;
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
        library.createServerTitlePacket((ServerTitlePacketEvent.Action) null).trigger(player);
        library.createServerEntityHeadRotationPacket(player, 90).trigger(player);
        library.createServerBlockChangePacket(StandInServer.world(), new Vector(1, 70, 2), stone).trigger(player);
        assertEquals(Arrays.asList(PacketPlayOutChat.class, PacketPlayOutTitle.class, PacketPlayOutEntityHeadRotation.class, PacketPlayOutBlockChange.class), sentSince(from));
        assertSame(((CraftBlockData) stone).getState(), ((PacketPlayOutBlockChange) sent.get(sent.size() - 1)).block);
    }

    @Test
    void outboundEventsReadThePacketAndACancelledOneIsNotSent() {
        connection.sendPacket(new PacketPlayOutEntityHeadRotation(player.getHandle(), (byte) 64));
        assertEquals(player.getEntityId(), listening.headEntityId);
        int from = sent.size();
        listening.cancelServerChat = true;
        connection.sendPacket(new PacketPlayOutChat(new ChatComponentText("held"), ChatMessageType.CHAT, UUID.randomUUID()));
        assertEquals(from, sent.size());
        listening.cancelServerChat = false;
        connection.sendPacket(new PacketPlayOutChat(new ChatComponentText("sent"), ChatMessageType.CHAT, UUID.randomUUID()));
        assertEquals(from + 1, sent.size());
    }

    @Test
    void inboundEventsReadThePacketAndACancelledOneDoesNotReachTheServer() {
        int from = sent.size();
        connection.a(new PacketPlayInChat("hello"));
        assertEquals("hello", listening.clientChat);
        // The server's handling sends the chat line back to the players online
        assertEquals(Collections.singletonList(PacketPlayOutChat.class), sentSince(from));
        listening.cancelClientChat = true;
        connection.a(new PacketPlayInChat("held"));
        assertEquals("held", listening.clientChat);
        assertEquals(from + 1, sent.size());

        connection.a(new PacketPlayInBlockDig(new BlockPosition(1, 64, -2), EnumDirection.UP, PacketPlayInBlockDig.EnumPlayerDigType.STOP_DESTROY_BLOCK));
        assertEquals(new Vector(1, 64, -2), listening.dig.getLocation());
        assertEquals(BlockFace.UP, listening.dig.getFace());
        assertEquals(ClientBlockDigPacketEvent.DigType.STOP_DESTROY_BLOCK, listening.dig.getDigType());
    }
}
