/*
 * Presents an outgoing resource-pack-send packet for one player as a packet event. The parent
 * event receives an outgoing CodePacketTrigger built from the packet and future listener, and the
 * packet is kept here under its native type.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;

import net.minecraft.server.v1_16_R2.PacketPlayOutResourcePackSend;

import org.bukkit.entity.Player;

import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;
import xuan.cat.xuancatapi.api.event.packet.ServerResourcePackSendPacketEvent;

/**
 * 服务器发送资源包事件
 */
@Deprecated
public class CodeServerResourcePackSendPacketEvent extends ServerResourcePackSendPacketEvent {
    private PacketPlayOutResourcePackSend packet;
    public CodeServerResourcePackSendPacketEvent(Player who, PacketPlayOutResourcePackSend packet, GenericFutureListener<? extends Future<? super Void>> futureListener, PacketEvent.Cause cause, boolean isAsync) {
        super(new CodePacketTrigger(PacketTrigger.Type.OUT, packet, futureListener), who, cause, isAsync);
        this.packet = packet;
    }
    /**
     * Returns the same object given to the constructor, so changes to it act on that packet.
     */
    public PacketPlayOutResourcePackSend getPacket() {
        return packet;
    }
}
