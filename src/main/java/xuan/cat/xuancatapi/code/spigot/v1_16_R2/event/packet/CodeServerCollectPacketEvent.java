/*
 * Exposes an outgoing collect packet for a player as a ServerCollectPacketEvent; the superclass
 * receives an OUT CodePacketTrigger built from the packet and write listener, and getPacket
 * returns the packet with its concrete type.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import io.netty.util.concurrent.GenericFutureListener;

import net.minecraft.server.v1_16_R2.PacketPlayOutCollect;

import org.bukkit.entity.Player;

import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;
import xuan.cat.xuancatapi.api.event.packet.ServerCollectPacketEvent;

@Deprecated
public class CodeServerCollectPacketEvent extends ServerCollectPacketEvent {
    // ↓↓↓ VARIABLE ==================================================
    private PacketPlayOutCollect packet;
    // ↓↓↓ CONSTRUCTOR ==================================================
    public CodeServerCollectPacketEvent(Player player, PacketPlayOutCollect packet, GenericFutureListener<? extends io.netty.util.concurrent.Future<? super Void>> genericfuturelistener, PacketEvent.Cause cause, boolean isAsync) {
        // Player, cause and async flag go to the superclass as given; this class adds only the
        // trigger and the typed packet field.
        super(new CodePacketTrigger(PacketTrigger.Type.OUT, packet, genericfuturelistener),
                player, cause, isAsync);
        this.packet = packet;
    }
    // ↓↓↓ GETTER,SETTER ==================================================
    public PacketPlayOutCollect getPacket() {
        return packet;
    }
}
