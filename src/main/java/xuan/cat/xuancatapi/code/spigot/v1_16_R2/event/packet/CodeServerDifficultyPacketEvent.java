/*
 * Turns an outgoing server-difficulty packet for a player into a ServerDifficultyPacketEvent. The
 * constructor gives the superclass an OUT CodePacketTrigger built from the packet and listener,
 * and getPacket returns the packet with its concrete type.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import io.netty.util.concurrent.GenericFutureListener;

import net.minecraft.server.v1_16_R2.PacketPlayOutServerDifficulty;

import org.bukkit.entity.Player;

import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;
import xuan.cat.xuancatapi.api.event.packet.ServerDifficultyPacketEvent;

@Deprecated
public class CodeServerDifficultyPacketEvent extends ServerDifficultyPacketEvent {
    // ↓↓↓ VARIABLE ==================================================
    private PacketPlayOutServerDifficulty packet;
    // ↓↓↓ CONSTRUCTOR ==================================================
    public CodeServerDifficultyPacketEvent(Player player, PacketPlayOutServerDifficulty packet, GenericFutureListener<? extends io.netty.util.concurrent.Future<? super Void>> genericfuturelistener, PacketEvent.Cause cause, boolean isAsync) {
        super(new CodePacketTrigger(PacketTrigger.Type.OUT, packet, genericfuturelistener),
                player, cause, isAsync);
        // Stored after the super call, so the trigger and this field both point to the one packet
        // passed in.
        this.packet = packet;
    }
    // ↓↓↓ GETTER,SETTER ==================================================
    public PacketPlayOutServerDifficulty getPacket() {
        return packet;
    }
}
