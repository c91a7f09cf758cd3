/*
 * Makes an outgoing camera packet for a player available as a ServerCameraPacketEvent. The
 * constructor builds an OUT CodePacketTrigger from the packet and the Netty listener for the
 * superclass, and also stores the packet for typed access.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import io.netty.util.concurrent.GenericFutureListener;

import net.minecraft.server.v1_16_R2.PacketPlayOutCamera;

import org.bukkit.entity.Player;

import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;
import xuan.cat.xuancatapi.api.event.packet.ServerCameraPacketEvent;

@Deprecated
public class CodeServerCameraPacketEvent extends ServerCameraPacketEvent {
    // ↓↓↓ VARIABLE ==================================================
    private PacketPlayOutCamera packet;
    // ↓↓↓ CONSTRUCTOR ==================================================
    public CodeServerCameraPacketEvent(Player player, PacketPlayOutCamera packet, GenericFutureListener<? extends io.netty.util.concurrent.Future<? super Void>> genericfuturelistener, PacketEvent.Cause cause, boolean isAsync) {
        super(new CodePacketTrigger(PacketTrigger.Type.OUT, packet, genericfuturelistener),
                player, cause, isAsync);
        this.packet = packet;
    }
    // ↓↓↓ GETTER,SETTER ==================================================
    public PacketPlayOutCamera getPacket() {
        // Returns the field as stored; a null packet passed to the constructor comes back as null
        // here.
        return packet;
    }
}
