/*
 * Wraps an outgoing chunk-data packet as a ServerMapChunkPacketEvent and reads the chunk X and Z
 * from the packet's private fields through reflection. The two Field handles are looked up once
 * when the class loads and are shared by every instance. getX and getZ then read them from this
 * event's packet.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;

import java.lang.reflect.Field;

import net.minecraft.server.v1_16_R2.PacketPlayOutMapChunk;

import org.bukkit.entity.Player;

import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;
import xuan.cat.xuancatapi.api.event.packet.ServerMapChunkPacketEvent;

/**
 * 从 服务端 向 客户端 发送的包<br>
 * 包事件: 加载区块<br>
 */
@Deprecated
public class CodeServerMapChunkPacketEvent extends ServerMapChunkPacketEvent {

	private PacketPlayOutMapChunk packet;
	// x
	private static Field fieldX;
	// z
	private static Field fieldZ;

	static {
		// Any exception stops the rest of this block, including the setAccessible calls. The stack
		// trace is printed and the getters fall back to 0 later.
		try {
			fieldX = PacketPlayOutMapChunk.class.getDeclaredField("a");
			fieldZ = PacketPlayOutMapChunk.class.getDeclaredField("b");
			fieldX.setAccessible(true);
			fieldZ.setAccessible(true);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public CodeServerMapChunkPacketEvent(Player player, PacketPlayOutMapChunk packet, GenericFutureListener<? extends Future<? super Void>> listener, PacketEvent.Cause cause, boolean isAsync) {
		super(new CodePacketTrigger(PacketTrigger.Type.OUT, packet, listener), player, cause, isAsync);
		this.packet = packet;
	}

	public PacketPlayOutMapChunk getPacket() {
		return packet;
	}

	@Override
	public int getX() {
		try {
			// getInt reads the primitive int directly. A null or inaccessible field throws here,
			// and the caught exception gives 0, so 0 can also mean the read failed.
			return fieldX.getInt(packet);
		} catch (Exception ex) {
			ex.printStackTrace();
			return 0;
		}
	}

	@Override
	public int getZ() {
		try {
			// Same fallback as getX: failure yields 0 rather than an exception.
			return fieldZ.getInt(packet);
		} catch (Exception ex) {
			ex.printStackTrace();
			return 0;
		}
	}
}
