package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;

import net.minecraft.server.v1_16_R2.PacketPlayOutMount;

import org.bukkit.entity.Player;

import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;
import xuan.cat.xuancatapi.api.event.packet.ServerMountPacketEvent;

/**
 * 从 服务端 向 客户端 发送的包<br>
 * 包事件: 骑乘实体<br>
 */
@Deprecated
public class CodeServerMountPacketEvent extends ServerMountPacketEvent {

	/**
	 * Typed reference to the packet the trigger also holds.
	 */
	private PacketPlayOutMount packet;

	/**
	 * Outgoing trigger, as mount updates go from server to client; the listener is passed on
	 * unchanged.
	 */
	public CodeServerMountPacketEvent(Player player, PacketPlayOutMount packet, GenericFutureListener<? extends Future<? super Void>> listener, PacketEvent.Cause cause, boolean isAsync) {
		super(new CodePacketTrigger(PacketTrigger.Type.OUT, packet, listener), player, cause, isAsync);
		this.packet = packet;
	}

	/**
	 * Returns the same instance, so edits alter what is sent.
	 */
	public PacketPlayOutMount getPacket() {
		return packet;
	}
}
