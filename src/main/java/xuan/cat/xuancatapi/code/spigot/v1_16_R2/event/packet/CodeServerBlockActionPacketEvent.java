/*
 * Presents an outgoing block-action packet for one player as a ServerBlockActionPacketEvent. The
 * packet reaches the event twice: inside a CodePacketTrigger marked OUT, which is built with the
 * write listener and passed up with the player, cause and async flag, and as a typed field that
 * getPacket returns.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import io.netty.util.concurrent.GenericFutureListener;

import net.minecraft.server.v1_16_R2.PacketPlayOutBlockAction;

import org.bukkit.entity.Player;

import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;
import xuan.cat.xuancatapi.api.event.packet.ServerBlockActionPacketEvent;

@Deprecated
public class CodeServerBlockActionPacketEvent extends ServerBlockActionPacketEvent {
    // ↓↓↓ VARIABLE ==================================================
    private PacketPlayOutBlockAction packet;
    // ↓↓↓ CONSTRUCTOR ==================================================
    public CodeServerBlockActionPacketEvent(Player player, PacketPlayOutBlockAction packet, GenericFutureListener<? extends io.netty.util.concurrent.Future<? super Void>> genericfuturelistener, PacketEvent.Cause cause, boolean isAsync) {
        super(new CodePacketTrigger(PacketTrigger.Type.OUT, packet, genericfuturelistener),
                player, cause, isAsync);
        this.packet = packet;
    }
    // ↓↓↓ GETTER,SETTER ==================================================
    public PacketPlayOutBlockAction getPacket() {
        // Returns the stored reference itself rather than a copy.
        return packet;
    }
}
