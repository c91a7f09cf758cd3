/*
 * Wraps an outgoing keep-alive packet for one player as a ServerKeepAlivePacketEvent. The
 * constructor hands the packet and its send listener to a new OUT-direction CodePacketTrigger for
 * the parent event, then keeps the packet so getPacket can return it.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;

import net.minecraft.server.v1_16_R2.PacketPlayOutKeepAlive;

import org.bukkit.entity.Player;

import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;
import xuan.cat.xuancatapi.api.event.packet.ServerKeepAlivePacketEvent;

/**
 * 从 服务端 向 客户端 发送的包<br>
 * 包事件: 心跳包<br>
 * 一发(服务端)⇌应答(客户端)
 */
@Deprecated
public class CodeServerKeepAlivePacketEvent extends ServerKeepAlivePacketEvent {

	private PacketPlayOutKeepAlive packet;
	
	public CodeServerKeepAlivePacketEvent(Player player, PacketPlayOutKeepAlive packet, GenericFutureListener<? extends Future<? super Void>> listener, PacketEvent.Cause cause, boolean isAsync) {
		// super must run before any field is set, so the trigger receives the packet before this
		// class stores its own reference.
		super(new CodePacketTrigger(PacketTrigger.Type.OUT, packet, listener), player, cause, isAsync);
		this.packet = packet;
	}

	public PacketPlayOutKeepAlive getPacket() {
		return packet;
	}
}
