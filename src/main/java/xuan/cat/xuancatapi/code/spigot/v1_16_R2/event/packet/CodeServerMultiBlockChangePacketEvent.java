package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;

import net.minecraft.server.v1_16_R2.PacketPlayOutMultiBlockChange;

import org.bukkit.entity.Player;

import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;
import xuan.cat.xuancatapi.api.event.packet.ServerMultiBlockChangePacketEvent;

/**
 * 从 服务端 向 客户端 发送的包<br>
 * 包事件: 许多方块变化<br>
 */
@Deprecated
public class CodeServerMultiBlockChangePacketEvent extends ServerMultiBlockChangePacketEvent {

	/**
	 * Kept with its concrete type; the trigger wraps the same object.
	 */
	private PacketPlayOutMultiBlockChange packet;

	/**
	 * Outgoing trigger with the send listener; this class adds no reading of the block changes.
	 */
	public CodeServerMultiBlockChangePacketEvent(Player player, PacketPlayOutMultiBlockChange packet, GenericFutureListener<? extends Future<? super Void>> listener, PacketEvent.Cause cause, boolean isAsync) {
		super(new CodePacketTrigger(PacketTrigger.Type.OUT, packet, listener), player, cause, isAsync);
		this.packet = packet;
	}

	/**
	 * Returns the packet as given, not a copy, so changing it changes what the client receives.
	 */
	public PacketPlayOutMultiBlockChange getPacket() {
		return packet;
	}
}
