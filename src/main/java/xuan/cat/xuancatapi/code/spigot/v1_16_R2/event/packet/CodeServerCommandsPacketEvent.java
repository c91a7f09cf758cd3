/*
 * Carries an outgoing commands packet sent to a player as a ServerCommandsPacketEvent: the packet
 * and write listener are bundled into an OUT CodePacketTrigger for the superclass, and the packet
 * is also stored for typed reads through getPacket.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import io.netty.util.concurrent.GenericFutureListener;

import net.minecraft.server.v1_16_R2.PacketPlayOutCommands;

import org.bukkit.entity.Player;

import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;
import xuan.cat.xuancatapi.api.event.packet.ServerCommandsPacketEvent;

@Deprecated
public class CodeServerCommandsPacketEvent extends ServerCommandsPacketEvent {
    // ↓↓↓ VARIABLE ==================================================
    private PacketPlayOutCommands packet;
    // ↓↓↓ CONSTRUCTOR ==================================================
    public CodeServerCommandsPacketEvent(Player player, PacketPlayOutCommands packet, GenericFutureListener<? extends io.netty.util.concurrent.Future<? super Void>> genericfuturelistener, PacketEvent.Cause cause, boolean isAsync) {
        super(new CodePacketTrigger(PacketTrigger.Type.OUT, packet, genericfuturelistener),
                player, cause, isAsync);
        // Set only in the constructor, and the class offers no setter, so the stored reference
        // never changes afterwards.
        this.packet = packet;
    }
    // ↓↓↓ GETTER,SETTER ==================================================
    public PacketPlayOutCommands getPacket() {
        return packet;
    }
}
