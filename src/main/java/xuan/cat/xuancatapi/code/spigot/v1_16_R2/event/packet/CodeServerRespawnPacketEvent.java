/*
 * Wraps an outgoing respawn packet for one player as a packet event. The constructor gives the
 * parent an outgoing CodePacketTrigger around the packet and future listener, then stores the
 * packet for getPacket.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;

import net.minecraft.server.v1_16_R2.PacketPlayOutRespawn;

import org.bukkit.entity.Player;

import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;
import xuan.cat.xuancatapi.api.event.packet.ServerRespawnPacketEvent;

/**
 * 服务器玩家重生事件
 */
@Deprecated
public class CodeServerRespawnPacketEvent extends ServerRespawnPacketEvent {
    private PacketPlayOutRespawn packet;
    public CodeServerRespawnPacketEvent(Player who, PacketPlayOutRespawn packet, GenericFutureListener<? extends Future<? super Void>> futureListener, PacketEvent.Cause cause, boolean isAsync) {
        // The direction is fixed to OUT for every instance of this class.
        super(new CodePacketTrigger(PacketTrigger.Type.OUT, packet, futureListener), who, cause, isAsync);
        this.packet = packet;
    }
    public PacketPlayOutRespawn getPacket() {
        return packet;
    }
}
