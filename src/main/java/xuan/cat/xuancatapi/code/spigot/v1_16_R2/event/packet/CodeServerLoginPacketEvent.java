/*
 * Presents an outgoing login packet as a ServerLoginPacketEvent for one player. The parent
 * receives an OUT-direction CodePacketTrigger built from the packet and listener, and the packet
 * itself is kept so getPacket returns the same reference.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;

import net.minecraft.server.v1_16_R2.PacketPlayOutLogin;

import org.bukkit.entity.Player;

import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;
import xuan.cat.xuancatapi.api.event.packet.ServerLoginPacketEvent;

/**
 * 从 服务端 向 客户端 发送的包<br>
 * 包事件: 登入游戏<br>
 */
@Deprecated
public class CodeServerLoginPacketEvent extends ServerLoginPacketEvent {

	private PacketPlayOutLogin packet;

	/**
	 * The field is assigned only after super returns, because Java requires the parent constructor
	 * to run first.
	 */
	public CodeServerLoginPacketEvent(Player player, PacketPlayOutLogin packet, GenericFutureListener<? extends Future<? super Void>> listener, PacketEvent.Cause cause, boolean isAsync) {
		super(new CodePacketTrigger(PacketTrigger.Type.OUT, packet, listener), player, cause, isAsync);
		this.packet = packet;
	}

	public PacketPlayOutLogin getPacket() {
		return packet;
	}
}
