/*
 * Wraps an outgoing combat-event packet for a player as a ServerCombatEventPacketEvent, giving the
 * parent an OUT CodePacketTrigger with the packet and its Netty listener while keeping the packet
 * typed here.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import io.netty.util.concurrent.GenericFutureListener;

import net.minecraft.server.v1_16_R2.PacketPlayOutCombatEvent;

import org.bukkit.entity.Player;

import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;
import xuan.cat.xuancatapi.api.event.packet.ServerCombatEventPacketEvent;

@Deprecated
public class CodeServerCombatEventPacketEvent extends ServerCombatEventPacketEvent {
    // ↓↓↓ VARIABLE ==================================================
    private PacketPlayOutCombatEvent packet;
    // ↓↓↓ CONSTRUCTOR ==================================================
    public CodeServerCombatEventPacketEvent(Player player, PacketPlayOutCombatEvent packet, GenericFutureListener<? extends io.netty.util.concurrent.Future<? super Void>> genericfuturelistener, PacketEvent.Cause cause, boolean isAsync) {
        super(new CodePacketTrigger(PacketTrigger.Type.OUT, packet, genericfuturelistener),
                player, cause, isAsync);
        this.packet = packet;
    }
    // ↓↓↓ GETTER,SETTER ==================================================
    public PacketPlayOutCombatEvent getPacket() {
        // No copy or check is done; callers receive exactly the reference passed into the
        // constructor, so edits to it are seen through the trigger as well.
        return packet;
    }
}
