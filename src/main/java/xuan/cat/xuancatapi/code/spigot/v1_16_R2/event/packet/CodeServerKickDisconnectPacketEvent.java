/*
 * Turns an outgoing kick-disconnect packet into a ServerKickDisconnectPacketEvent for the given
 * player. The packet and listener go into an OUT-direction CodePacketTrigger passed to the parent,
 * and the same packet reference is kept for getPacket.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;

import net.minecraft.server.v1_16_R2.PacketPlayOutKickDisconnect;

import org.bukkit.entity.Player;

import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;
import xuan.cat.xuancatapi.api.event.packet.ServerKickDisconnectPacketEvent;

/**
 * 从 服务端 向 客户端 发送的包<br>
 * 包事件: 服务器-客户端断开连接<br>
 */
@Deprecated
public class CodeServerKickDisconnectPacketEvent extends ServerKickDisconnectPacketEvent {

	private PacketPlayOutKickDisconnect packet;

	/**
	 * cause and isAsync are passed through untouched; this class only adds typed access to the
	 * packet.
	 */
	public CodeServerKickDisconnectPacketEvent(Player player, PacketPlayOutKickDisconnect packet, GenericFutureListener<? extends Future<? super Void>> listener, PacketEvent.Cause cause, boolean isAsync) {
		super(new CodePacketTrigger(PacketTrigger.Type.OUT, packet, listener), player, cause, isAsync);
		this.packet = packet;
	}

	public PacketPlayOutKickDisconnect getPacket() {
		return packet;
	}
}
