/*
 * Turns an outgoing chat packet for a player into a ServerChatPacketEvent, handing the packet and
 * its write listener to the parent as an OUT CodePacketTrigger and storing the packet for
 * getPacket.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import io.netty.util.concurrent.GenericFutureListener;

import net.minecraft.server.v1_16_R2.PacketPlayOutChat;

import org.bukkit.entity.Player;

import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;
import xuan.cat.xuancatapi.api.event.packet.ServerChatPacketEvent;

@Deprecated
public class CodeServerChatPacketEvent extends ServerChatPacketEvent {
    // ↓↓↓ VARIABLE ==================================================
    private PacketPlayOutChat packet;
    // ↓↓↓ CONSTRUCTOR ==================================================
    public CodeServerChatPacketEvent(Player player, PacketPlayOutChat packet, GenericFutureListener<? extends io.netty.util.concurrent.Future<? super Void>> genericfuturelistener, PacketEvent.Cause cause, boolean isAsync) {
        // The listener has the type of a Netty write listener and is forwarded into the trigger
        // untouched rather than kept in this class.
        super(new CodePacketTrigger(PacketTrigger.Type.OUT, packet, genericfuturelistener),
                player, cause, isAsync);
        this.packet = packet;
    }
    // ↓↓↓ GETTER,SETTER ==================================================
    public PacketPlayOutChat getPacket() {
        return packet;
    }
}
