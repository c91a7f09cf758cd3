/*
 * Wraps an outgoing open-sign-editor packet as a ServerOpenSignEditorPacketEvent. The packet and
 * its send listener are combined into an OUT-direction CodePacketTrigger for the parent event, and
 * the packet is kept so getPacket can return it.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;

import net.minecraft.server.v1_16_R2.PacketPlayOutOpenSignEditor;

import org.bukkit.entity.Player;

import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;
import xuan.cat.xuancatapi.api.event.packet.ServerOpenSignEditorPacketEvent;

/**
 * 从 服务端 向 客户端 发送的包<br>
 * 包事件: 打开告示牌编辑器<br>
 */
@Deprecated
public class CodeServerOpenSignEditorPacketEvent extends ServerOpenSignEditorPacketEvent {

	private PacketPlayOutOpenSignEditor packet;

	/**
	 * Stores the packet only after super, since the parent constructor must run first; no
	 * validation is done here.
	 */
	public CodeServerOpenSignEditorPacketEvent(Player player, PacketPlayOutOpenSignEditor packet, GenericFutureListener<? extends Future<? super Void>> listener, PacketEvent.Cause cause, boolean isAsync) {
		super(new CodePacketTrigger(PacketTrigger.Type.OUT, packet, listener), player, cause, isAsync);
		this.packet = packet;
	}

	public PacketPlayOutOpenSignEditor getPacket() {
		return packet;
	}
}
