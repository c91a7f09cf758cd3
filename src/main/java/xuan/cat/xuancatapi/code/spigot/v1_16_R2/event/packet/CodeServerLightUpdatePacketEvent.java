/*
 * Exposes an outgoing light-update packet as a ServerLightUpdatePacketEvent. Construction wraps
 * the packet and its listener in an OUT-direction CodePacketTrigger for the parent event and also
 * stores the packet, so handlers can read it through getPacket.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;

import net.minecraft.server.v1_16_R2.PacketPlayOutLightUpdate;

import org.bukkit.entity.Player;

import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;
import xuan.cat.xuancatapi.api.event.packet.ServerLightUpdatePacketEvent;

/**
 * 从 服务端 向 客户端 发送的包<br>
 * 包事件: 更新光线<br>
 */
@Deprecated
public class CodeServerLightUpdatePacketEvent extends ServerLightUpdatePacketEvent {

	private PacketPlayOutLightUpdate packet;

	/**
	 * The direction is fixed to OUT here, matching the server-to-client packets this event
	 * carries.
	 */
	public CodeServerLightUpdatePacketEvent(Player player, PacketPlayOutLightUpdate packet, GenericFutureListener<? extends Future<? super Void>> listener, PacketEvent.Cause cause, boolean isAsync) {
		super(new CodePacketTrigger(PacketTrigger.Type.OUT, packet, listener), player, cause, isAsync);
		this.packet = packet;
	}

	public PacketPlayOutLightUpdate getPacket() {
		return packet;
	}
}
