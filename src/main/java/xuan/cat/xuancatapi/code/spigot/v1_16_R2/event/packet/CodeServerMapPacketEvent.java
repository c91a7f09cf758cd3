/*
 * Exposes an outgoing map-item packet as a ServerMapPacketEvent and reads the map id through
 * reflection. The Field for the packet's private a is resolved once per class load and shared by
 * all instances. getId reads it from the packet passed to the constructor.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;

import java.lang.reflect.Field;

import net.minecraft.server.v1_16_R2.PacketPlayOutMap;

import org.bukkit.entity.Player;

import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;
import xuan.cat.xuancatapi.api.event.packet.ServerMapPacketEvent;

/**
 * 从 服务端 向 客户端 发送的包<br>
 * 包事件: 地图<br>
 */
public class CodeServerMapPacketEvent extends ServerMapPacketEvent {

	private PacketPlayOutMap packet;
	private static Field fieldMapID;

	static {
		// If the lookup fails, fieldMapID stays null and every later getId call returns null.
		try {
			fieldMapID = PacketPlayOutMap.class.getDeclaredField("a");
			fieldMapID.setAccessible(true);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public CodeServerMapPacketEvent(Player player, PacketPlayOutMap packet, GenericFutureListener<? extends Future<? super Void>> listener, PacketEvent.Cause cause, boolean isAsync) {
		super(new CodePacketTrigger(PacketTrigger.Type.OUT, packet, listener), player, cause, isAsync);
		this.packet = packet;
	}

	public PacketPlayOutMap getPacket() {
		return packet;
	}

	@Override
	public Integer getId() {
		try {
			// getInt's result is boxed to Integer. Unlike the chunk getters, a failed read returns
			// null instead of 0, so callers must check before unboxing.
			return fieldMapID.getInt(packet);
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}
	}
}
