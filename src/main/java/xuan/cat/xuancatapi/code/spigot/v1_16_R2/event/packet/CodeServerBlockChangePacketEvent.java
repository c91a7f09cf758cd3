/*
 * Carries an outgoing block-change packet for a player as a ServerBlockChangePacketEvent: the
 * packet and its write listener go into an OUT CodePacketTrigger for the parent event, and the
 * same packet is stored here with its concrete type.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import io.netty.util.concurrent.GenericFutureListener;

import net.minecraft.server.v1_16_R2.PacketPlayOutBlockChange;

import org.bukkit.entity.Player;

import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;
import xuan.cat.xuancatapi.api.event.packet.ServerBlockChangePacketEvent;

@Deprecated
public class CodeServerBlockChangePacketEvent extends ServerBlockChangePacketEvent {
    // ↓↓↓ VARIABLE ==================================================
    private PacketPlayOutBlockChange packet;
    // ↓↓↓ CONSTRUCTOR ==================================================
    public CodeServerBlockChangePacketEvent(Player player, PacketPlayOutBlockChange packet, GenericFutureListener<? extends io.netty.util.concurrent.Future<? super Void>> genericfuturelistener, PacketEvent.Cause cause, boolean isAsync) {
        super(new CodePacketTrigger(PacketTrigger.Type.OUT, packet, genericfuturelistener),
                player, cause, isAsync);
        this.packet = packet;
    }
    // ↓↓↓ GETTER,SETTER ==================================================
    public PacketPlayOutBlockChange getPacket() {
        // Gives handlers the packet with its concrete type; the reference is the one passed to the
        // constructor.
        return packet;
    }
}
