/*
 * Wraps an outgoing scoreboard-score packet for one player in a packet event. The parent event
 * gets an outgoing CodePacketTrigger holding the packet and future listener, and this class keeps
 * the packet for getPacket.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;

import net.minecraft.server.v1_16_R2.PacketPlayOutScoreboardScore;

import org.bukkit.entity.Player;

import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;
import xuan.cat.xuancatapi.api.event.packet.ServerScoreboardScorePacketEvent;

/**
 * 服务器计分板计分事件
 */
@Deprecated
public class CodeServerScoreboardScorePacketEvent extends ServerScoreboardScorePacketEvent {
    private PacketPlayOutScoreboardScore packet;
    /**
     * No null check is made, so a null packet is stored and forwarded unchanged.
     */
    public CodeServerScoreboardScorePacketEvent(Player who, PacketPlayOutScoreboardScore packet, GenericFutureListener<? extends Future<? super Void>> futureListener, PacketEvent.Cause cause, boolean isAsync) {
        super(new CodePacketTrigger(PacketTrigger.Type.OUT, packet, futureListener), who, cause, isAsync);
        this.packet = packet;
    }
    public PacketPlayOutScoreboardScore getPacket() {
        return packet;
    }
}
