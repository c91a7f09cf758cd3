/*
 * Represents an outgoing scoreboard-objective packet for a player as a packet event. An outgoing
 * CodePacketTrigger built from the packet and future listener goes to the parent event, and the
 * packet is stored under its native type.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;

import net.minecraft.server.v1_16_R2.PacketPlayOutScoreboardObjective;

import org.bukkit.entity.Player;

import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;
import xuan.cat.xuancatapi.api.event.packet.ServerScoreboardObjectivePacketEvent;

/**
 * 服务器计分板目标事件
 */
@Deprecated
public class CodeServerScoreboardObjectivePacketEvent extends ServerScoreboardObjectivePacketEvent {
    private PacketPlayOutScoreboardObjective packet;
    public CodeServerScoreboardObjectivePacketEvent(Player who, PacketPlayOutScoreboardObjective packet, GenericFutureListener<? extends Future<? super Void>> futureListener, PacketEvent.Cause cause, boolean isAsync) {
        super(new CodePacketTrigger(PacketTrigger.Type.OUT, packet, futureListener), who, cause, isAsync);
        this.packet = packet;
    }
    /**
     * Returns the constructor's packet instance itself, with no copy made here.
     */
    public PacketPlayOutScoreboardObjective getPacket() {
        return packet;
    }
}
