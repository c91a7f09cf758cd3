/*
 * Wraps an outgoing merchant-window packet sent to one player as a packet event. The constructor
 * builds an outgoing CodePacketTrigger from the packet and the future listener, then passes it to
 * the parent event with the player, cause and async flag. The raw packet is kept for getPacket.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;

import net.minecraft.server.v1_16_R2.PacketPlayOutOpenWindowMerchant;

import org.bukkit.entity.Player;

import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;
import xuan.cat.xuancatapi.api.event.packet.ServerOpenWindowMerchantPacketEvent;

/**
 * 服务器开启交易界面事件
 */
@Deprecated
public class CodeServerOpenWindowMerchantPacketEvent extends ServerOpenWindowMerchantPacketEvent {
    private PacketPlayOutOpenWindowMerchant packet;
    public CodeServerOpenWindowMerchantPacketEvent(Player who, PacketPlayOutOpenWindowMerchant packet, GenericFutureListener<? extends Future<? super Void>> futureListener, PacketEvent.Cause cause, boolean isAsync) {
        // The super call must come first, so the trigger is built from the parameter before the
        // field is set.
        super(new CodePacketTrigger(PacketTrigger.Type.OUT, packet, futureListener), who, cause, isAsync);
        this.packet = packet;
    }
    public PacketPlayOutOpenWindowMerchant getPacket() {
        return packet;
    }
}
