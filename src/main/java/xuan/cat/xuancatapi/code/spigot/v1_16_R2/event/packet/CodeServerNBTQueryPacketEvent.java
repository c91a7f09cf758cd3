package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;

import net.minecraft.server.v1_16_R2.PacketPlayOutNBTQuery;

import org.bukkit.entity.Player;

import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;
import xuan.cat.xuancatapi.api.event.packet.ServerNBTQueryPacketEvent;

/**
 * 从 服务端 向 客户端 发送的包<br>
 * 包事件: NBT 查询结果<br>
 */
@Deprecated
public class CodeServerNBTQueryPacketEvent extends ServerNBTQueryPacketEvent {

	/**
	 * Same object as in the trigger, stored with its concrete type.
	 */
	private PacketPlayOutNBTQuery packet;

	/**
	 * Outgoing trigger, since the query result is sent by the server; the listener is kept for the
	 * send.
	 */
	public CodeServerNBTQueryPacketEvent(Player player, PacketPlayOutNBTQuery packet, GenericFutureListener<? extends Future<? super Void>> listener, PacketEvent.Cause cause, boolean isAsync) {
		super(new CodePacketTrigger(PacketTrigger.Type.OUT, packet, listener), player, cause, isAsync);
		this.packet = packet;
	}

	/**
	 * Returns the packet passed to the constructor.
	 */
	public PacketPlayOutNBTQuery getPacket() {
		return packet;
	}
}
