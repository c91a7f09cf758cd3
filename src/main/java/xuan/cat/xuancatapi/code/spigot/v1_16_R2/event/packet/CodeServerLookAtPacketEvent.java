/*
 * Wraps an outgoing look-at packet as a ServerLookAtPacketEvent. An OUT-direction
 * CodePacketTrigger built from the packet and its listener goes to the parent event, while the
 * packet is also stored for direct access through getPacket.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;

import net.minecraft.server.v1_16_R2.PacketPlayOutLookAt;

import org.bukkit.entity.Player;

import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;
import xuan.cat.xuancatapi.api.event.packet.ServerLookAtPacketEvent;

/**
 * 从 服务端 向 客户端 发送的包<br>
 * 包事件: 让玩家方向面向一点.<br>
 */
@Deprecated
public class CodeServerLookAtPacketEvent extends ServerLookAtPacketEvent {

	private PacketPlayOutLookAt packet;

	/**
	 * No checks are made here; a null packet is passed on to the trigger and stored as given.
	 */
	public CodeServerLookAtPacketEvent(Player player, PacketPlayOutLookAt packet, GenericFutureListener<? extends Future<? super Void>> listener, PacketEvent.Cause cause, boolean isAsync) {
		super(new CodePacketTrigger(PacketTrigger.Type.OUT, packet, listener), player, cause, isAsync);
		this.packet = packet;
	}

	public PacketPlayOutLookAt getPacket() {
		return packet;
	}
}
