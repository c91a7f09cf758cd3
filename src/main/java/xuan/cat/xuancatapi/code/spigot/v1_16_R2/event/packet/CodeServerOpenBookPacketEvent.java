/*
 * Turns an outgoing open-book packet into a ServerOpenBookPacketEvent for one player. The
 * constructor gives the parent an OUT-direction CodePacketTrigger wrapping the packet and its
 * listener, and it also keeps the packet for getPacket.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;

import net.minecraft.server.v1_16_R2.PacketPlayOutOpenBook;

import org.bukkit.entity.Player;

import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;
import xuan.cat.xuancatapi.api.event.packet.ServerOpenBookPacketEvent;

/**
 * 从 服务端 向 客户端 发送的包<br>
 * 包事件: 打开书本<br>
 */
@Deprecated
public class CodeServerOpenBookPacketEvent extends ServerOpenBookPacketEvent {

	private PacketPlayOutOpenBook packet;

	/**
	 * The listener is passed only into the trigger; this class keeps no reference to it.
	 */
	public CodeServerOpenBookPacketEvent(Player player, PacketPlayOutOpenBook packet, GenericFutureListener<? extends Future<? super Void>> listener, PacketEvent.Cause cause, boolean isAsync) {
		super(new CodePacketTrigger(PacketTrigger.Type.OUT, packet, listener), player, cause, isAsync);
		this.packet = packet;
	}

	public PacketPlayOutOpenBook getPacket() {
		return packet;
	}
}
