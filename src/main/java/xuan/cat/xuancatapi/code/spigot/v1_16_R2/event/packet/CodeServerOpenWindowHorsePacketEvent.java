/*
 * Presents an outgoing horse-inventory-window packet as a ServerOpenWindowHorsePacketEvent. An
 * OUT-direction CodePacketTrigger built from the packet and listener goes to the parent event, and
 * the packet is also stored for direct typed access through getPacket.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;

import net.minecraft.server.v1_16_R2.PacketPlayOutOpenWindowHorse;

import org.bukkit.entity.Player;

import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;
import xuan.cat.xuancatapi.api.event.packet.ServerOpenWindowHorsePacketEvent;

/**
 * 从 服务端 向 客户端 发送的包<br>
 * 包事件: 打开马的物品栏窗口<br>
 */
@Deprecated
public class CodeServerOpenWindowHorsePacketEvent extends ServerOpenWindowHorsePacketEvent {

	private PacketPlayOutOpenWindowHorse packet;

	/**
	 * cause and isAsync go straight to the parent; only the packet is kept here.
	 */
	public CodeServerOpenWindowHorsePacketEvent(Player player, PacketPlayOutOpenWindowHorse packet, GenericFutureListener<? extends Future<? super Void>> listener, PacketEvent.Cause cause, boolean isAsync) {
		super(new CodePacketTrigger(PacketTrigger.Type.OUT, packet, listener), player, cause, isAsync);
		this.packet = packet;
	}

	public PacketPlayOutOpenWindowHorse getPacket() {
		return packet;
	}
}
