/*
 * Wraps an outgoing block-break packet for a player in a ServerBlockBreakPacketEvent; the
 * superclass gets a CodePacketTrigger of type OUT holding the packet and the Netty listener, and
 * this class keeps the packet typed for getPacket.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import io.netty.util.concurrent.GenericFutureListener;

import net.minecraft.server.v1_16_R2.PacketPlayOutBlockBreak;

import org.bukkit.entity.Player;

import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;
import xuan.cat.xuancatapi.api.event.packet.ServerBlockBreakPacketEvent;

@Deprecated
public class CodeServerBlockBreakPacketEvent extends ServerBlockBreakPacketEvent {
    // ↓↓↓ VARIABLE ==================================================
    private PacketPlayOutBlockBreak packet;
    // ↓↓↓ CONSTRUCTOR ==================================================
    public CodeServerBlockBreakPacketEvent(Player player, PacketPlayOutBlockBreak packet, GenericFutureListener<? extends io.netty.util.concurrent.Future<? super Void>> genericfuturelistener, PacketEvent.Cause cause, boolean isAsync) {
        // Cause and isAsync are passed through unchanged; only the trigger is built here, always
        // with direction OUT regardless of the arguments.
        super(new CodePacketTrigger(PacketTrigger.Type.OUT, packet, genericfuturelistener),
                player, cause, isAsync);
        this.packet = packet;
    }
    // ↓↓↓ GETTER,SETTER ==================================================
    public PacketPlayOutBlockBreak getPacket() {
        return packet;
    }
}
