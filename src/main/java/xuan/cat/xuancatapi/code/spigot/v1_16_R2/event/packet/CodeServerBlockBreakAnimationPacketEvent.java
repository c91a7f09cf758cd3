/*
 * Exposes an outgoing block-break-animation packet sent to a player as a
 * ServerBlockBreakAnimationPacketEvent, with the packet wrapped in an OUT-direction
 * CodePacketTrigger alongside its write listener and kept as a typed field for getPacket.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;

import net.minecraft.server.v1_16_R2.PacketPlayOutBlockBreakAnimation;

import org.bukkit.entity.Player;

import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;
import xuan.cat.xuancatapi.api.event.packet.ServerBlockBreakAnimationPacketEvent;

@Deprecated
public class CodeServerBlockBreakAnimationPacketEvent extends ServerBlockBreakAnimationPacketEvent {
    // ↓↓↓ VARIABLE ==================================================
    private PacketPlayOutBlockBreakAnimation packet;
    // ↓↓↓ CONSTRUCTOR ==================================================
    public CodeServerBlockBreakAnimationPacketEvent(Player player, PacketPlayOutBlockBreakAnimation packet, GenericFutureListener<? extends Future<? super Void>> genericfuturelistener, PacketEvent.Cause cause, boolean isAsync) {
        // Java requires the super call first, so the trigger is built from the packet argument
        // before the field is assigned; until the assignment below, getPacket would return null.
        super(new CodePacketTrigger(PacketTrigger.Type.OUT, packet, genericfuturelistener),
                player, cause, isAsync);
        this.packet = packet;
    }
    // ↓↓↓ GETTER,SETTER ==================================================
    public PacketPlayOutBlockBreakAnimation getPacket() {
        return packet;
    }
}
