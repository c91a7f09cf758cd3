/*
 * Represents an outgoing boss packet sent to a player as a ServerBossPacketEvent, passing the
 * packet with its write listener up in an OUT CodePacketTrigger and keeping it as a typed field.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import io.netty.util.concurrent.GenericFutureListener;

import net.minecraft.server.v1_16_R2.PacketPlayOutBoss;

import org.bukkit.entity.Player;

import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;
import xuan.cat.xuancatapi.api.event.packet.ServerBossPacketEvent;

@Deprecated
public class CodeServerBossPacketEvent extends ServerBossPacketEvent {
    // ↓↓↓ VARIABLE ==================================================
    private PacketPlayOutBoss packet;
    // ↓↓↓ CONSTRUCTOR ==================================================
    public CodeServerBossPacketEvent(Player player, PacketPlayOutBoss packet, GenericFutureListener<? extends io.netty.util.concurrent.Future<? super Void>> genericfuturelistener, PacketEvent.Cause cause, boolean isAsync) {
        super(new CodePacketTrigger(PacketTrigger.Type.OUT, packet, genericfuturelistener),
                player, cause, isAsync);
        // Assigned only after super returns, so any superclass code run during construction that
        // calls getPacket would see null.
        this.packet = packet;
    }
    // ↓↓↓ GETTER,SETTER ==================================================
    public PacketPlayOutBoss getPacket() {
        return packet;
    }
}
