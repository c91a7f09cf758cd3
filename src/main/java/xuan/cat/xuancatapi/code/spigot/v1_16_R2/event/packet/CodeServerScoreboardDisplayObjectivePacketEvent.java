/*
 * Carries an outgoing scoreboard display-objective packet for one player as a packet event. The
 * packet and future listener are wrapped in an outgoing CodePacketTrigger for the parent event,
 * while the packet itself is kept for typed access through getPacket.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;

import net.minecraft.server.v1_16_R2.PacketPlayOutScoreboardDisplayObjective;

import org.bukkit.entity.Player;

import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;
import xuan.cat.xuancatapi.api.event.packet.ServerScoreboardDisplayObjectivePacketEvent;

/**
 * 服务器计分板显示目标事件
 */
@Deprecated
public class CodeServerScoreboardDisplayObjectivePacketEvent extends ServerScoreboardDisplayObjectivePacketEvent {
    private PacketPlayOutScoreboardDisplayObjective packet;
    public CodeServerScoreboardDisplayObjectivePacketEvent(Player who, PacketPlayOutScoreboardDisplayObjective packet, GenericFutureListener<? extends Future<? super Void>> futureListener, PacketEvent.Cause cause, boolean isAsync) {
        // Super runs before the field is set, so the trigger uses the parameter directly.
        super(new CodePacketTrigger(PacketTrigger.Type.OUT, packet, futureListener), who, cause, isAsync);
        this.packet = packet;
    }
    public PacketPlayOutScoreboardDisplayObjective getPacket() {
        return packet;
    }
}
