/*
 * Presents an outgoing close-window packet sent to a player as a ServerCloseWindowPacketEvent. The
 * packet is wrapped alongside its Netty listener in an OUT CodePacketTrigger for the superclass
 * and kept as a typed field.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import io.netty.util.concurrent.GenericFutureListener;

import net.minecraft.server.v1_16_R2.PacketPlayOutCloseWindow;

import org.bukkit.entity.Player;

import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;
import xuan.cat.xuancatapi.api.event.packet.ServerCloseWindowPacketEvent;

@Deprecated
public class CodeServerCloseWindowPacketEvent extends ServerCloseWindowPacketEvent {
    // ↓↓↓ VARIABLE ==================================================
    private PacketPlayOutCloseWindow packet;
    // ↓↓↓ CONSTRUCTOR ==================================================
    public CodeServerCloseWindowPacketEvent(Player player, PacketPlayOutCloseWindow packet, GenericFutureListener<? extends io.netty.util.concurrent.Future<? super Void>> genericfuturelistener, PacketEvent.Cause cause, boolean isAsync) {
        super(new CodePacketTrigger(PacketTrigger.Type.OUT, packet, genericfuturelistener),
                player, cause, isAsync);
        // Holds the same packet object given to the trigger, so both views of the event refer to
        // one instance.
        this.packet = packet;
    }
    // ↓↓↓ GETTER,SETTER ==================================================
    public PacketPlayOutCloseWindow getPacket() {
        return packet;
    }
}
