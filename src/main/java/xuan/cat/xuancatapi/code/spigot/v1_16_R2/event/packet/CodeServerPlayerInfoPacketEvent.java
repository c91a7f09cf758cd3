/*
 * Carries an outgoing player-info packet as an event for one player. The parent event gets an
 * outgoing CodePacketTrigger holding the packet and future listener, while this class keeps the
 * packet under its native type for getPacket.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;

import net.minecraft.server.v1_16_R2.PacketPlayOutPlayerInfo;

import org.bukkit.entity.Player;

import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;
import xuan.cat.xuancatapi.api.event.packet.ServerPlayerInfoPacketEvent;

/**
 * 服务器玩家信息事件
 */
@Deprecated
public class CodeServerPlayerInfoPacketEvent extends ServerPlayerInfoPacketEvent {
    private PacketPlayOutPlayerInfo packet;
    public CodeServerPlayerInfoPacketEvent(Player who, PacketPlayOutPlayerInfo packet, GenericFutureListener<? extends Future<? super Void>> futureListener, PacketEvent.Cause cause, boolean isAsync) {
        super(new CodePacketTrigger(PacketTrigger.Type.OUT, packet, futureListener), who, cause, isAsync);
        this.packet = packet;
    }
    /**
     * Returns the constructor's packet object itself, not a copy made here.
     */
    public PacketPlayOutPlayerInfo getPacket() {
        return packet;
    }
}
