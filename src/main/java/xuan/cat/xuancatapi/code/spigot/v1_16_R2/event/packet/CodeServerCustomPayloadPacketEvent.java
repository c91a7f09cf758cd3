/*
 * Represents an outgoing custom-payload packet for a player as a ServerCustomPayloadPacketEvent,
 * passing the packet with its Netty write listener up inside an OUT CodePacketTrigger and keeping
 * the packet as a typed field.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import io.netty.util.concurrent.GenericFutureListener;

import net.minecraft.server.v1_16_R2.PacketPlayOutCustomPayload;

import org.bukkit.entity.Player;

import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;
import xuan.cat.xuancatapi.api.event.packet.ServerCustomPayloadPacketEvent;

@Deprecated
public class CodeServerCustomPayloadPacketEvent extends ServerCustomPayloadPacketEvent {
    // ↓↓↓ VARIABLE ==================================================
    private PacketPlayOutCustomPayload packet;
    // ↓↓↓ CONSTRUCTOR ==================================================
    public CodeServerCustomPayloadPacketEvent(Player player, PacketPlayOutCustomPayload packet, GenericFutureListener<? extends io.netty.util.concurrent.Future<? super Void>> genericfuturelistener, PacketEvent.Cause cause, boolean isAsync) {
        super(new CodePacketTrigger(PacketTrigger.Type.OUT, packet, genericfuturelistener),
                player, cause, isAsync);
        this.packet = packet;
    }
    // ↓↓↓ GETTER,SETTER ==================================================
    public PacketPlayOutCustomPayload getPacket() {
        // Returns the packet with its concrete type; this class adds no accessors for its
        // contents, so callers read them from the packet itself.
        return packet;
    }
}
