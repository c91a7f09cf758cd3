/*
 * Turns an outgoing scoreboard-team packet for one player into a packet event. The constructor
 * wraps the packet and future listener in an outgoing CodePacketTrigger for the parent, then
 * stores the packet for typed access.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;

import net.minecraft.server.v1_16_R2.PacketPlayOutScoreboardTeam;

import org.bukkit.entity.Player;

import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;
import xuan.cat.xuancatapi.api.event.packet.ServerScoreboardTeamPacketEvent;

/**
 * 服务器计分板小队事件
 */
@Deprecated
public class CodeServerScoreboardTeamPacketEvent extends ServerScoreboardTeamPacketEvent {
    /**
     * Assigned once in the constructor and never changed in this class.
     */
    private PacketPlayOutScoreboardTeam packet;
    public CodeServerScoreboardTeamPacketEvent(Player who, PacketPlayOutScoreboardTeam packet, GenericFutureListener<? extends Future<? super Void>> futureListener, PacketEvent.Cause cause, boolean isAsync) {
        super(new CodePacketTrigger(PacketTrigger.Type.OUT, packet, futureListener), who, cause, isAsync);
        this.packet = packet;
    }
    public PacketPlayOutScoreboardTeam getPacket() {
        return packet;
    }
}
