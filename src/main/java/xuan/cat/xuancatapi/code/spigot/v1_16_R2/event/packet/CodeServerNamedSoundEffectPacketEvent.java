/*
 * Wraps an outgoing named-sound packet as a ServerNamedSoundEffectPacketEvent and turns its
 * private fields into Bukkit types. A static block resolves all Field handles once, including one
 * on SoundEffect for its key. Each getter reads from this event's packet and converts the value.
 * On any exception, a getter prints the trace and returns a fixed default instead of throwing.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;

import java.lang.reflect.Field;

import net.minecraft.server.v1_16_R2.MinecraftKey;
import net.minecraft.server.v1_16_R2.PacketPlayOutNamedSoundEffect;
import net.minecraft.server.v1_16_R2.SoundEffect;

import org.bukkit.NamespacedKey;
import org.bukkit.SoundCategory;
import org.bukkit.craftbukkit.v1_16_R2.util.CraftNamespacedKey;
import org.bukkit.entity.Player;
import org.bukkit.util.Vector;

import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;
import xuan.cat.xuancatapi.api.event.packet.ServerNamedSoundEffectPacketEvent;

/**
 * 从 服务端 向 客户端 发送的包<br>
 * 包事件: 命名音效<br>
 */
public class CodeServerNamedSoundEffectPacketEvent extends ServerNamedSoundEffectPacketEvent {

	private PacketPlayOutNamedSoundEffect packet;
	// 音效
	private static Field fieldSoundEffect;
	// 音效的 KEY
	private static Field fieldSoundEffectKey;
	// 声音类型
	private static Field fieldSoundCategory;
	// locationX
	private static Field fieldLocationX;
	// locationY
	private static Field fieldLocationY;
	// locationZ
	private static Field fieldLocationZ;
	// 音量
	private static Field fieldVolume;
	// 音调
	private static Field fieldPitch;

	static {
		// The lookups run in order, and any failure skips every later lookup and setAccessible
		// call. Getters that depend on a skipped field then hit their catch branch.
		try {
			fieldSoundEffect = PacketPlayOutNamedSoundEffect.class.getDeclaredField("a");
			fieldSoundEffectKey = SoundEffect.class.getDeclaredField("a");
			fieldSoundCategory = PacketPlayOutNamedSoundEffect.class.getDeclaredField("b");
			fieldLocationX = PacketPlayOutNamedSoundEffect.class.getDeclaredField("c");
			fieldLocationY = PacketPlayOutNamedSoundEffect.class.getDeclaredField("d");
			fieldLocationZ = PacketPlayOutNamedSoundEffect.class.getDeclaredField("e");
			fieldVolume = PacketPlayOutNamedSoundEffect.class.getDeclaredField("f");
			fieldPitch = PacketPlayOutNamedSoundEffect.class.getDeclaredField("g");
			fieldSoundEffect.setAccessible(true);
			fieldSoundEffectKey.setAccessible(true);
			fieldSoundCategory.setAccessible(true);
			fieldLocationX.setAccessible(true);
			fieldLocationY.setAccessible(true);
			fieldLocationZ.setAccessible(true);
			fieldVolume.setAccessible(true);
			fieldPitch.setAccessible(true);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public CodeServerNamedSoundEffectPacketEvent(Player player, PacketPlayOutNamedSoundEffect packet, GenericFutureListener<? extends Future<? super Void>> listener, PacketEvent.Cause cause, boolean isAsync) {
		super(new CodePacketTrigger(PacketTrigger.Type.OUT, packet, listener), player, cause, isAsync);
		this.packet = packet;
	}

	public PacketPlayOutNamedSoundEffect getPacket() {
		return packet;
	}

	@Override
	public NamespacedKey getKey() {
		try {
			// Reads in two steps: first the SoundEffect object from the packet, then its
			// MinecraftKey field. CraftNamespacedKey converts the key to a Bukkit NamespacedKey,
			// and null is returned on failure.
			return CraftNamespacedKey.fromMinecraft((MinecraftKey) fieldSoundEffectKey.get(fieldSoundEffect.get(packet)));
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}
	}

	@Override
	public SoundCategory getCategory() {
		try {
			// The server's enum is mapped to Bukkit's by constant name. A null category or a name
			// with no Bukkit match throws, and MASTER is returned instead.
			return SoundCategory.valueOf(((net.minecraft.server.v1_16_R2.SoundCategory) fieldSoundCategory.get(packet)).name());
		} catch (Exception ex) {
			ex.printStackTrace();
			return SoundCategory.MASTER;
		}
	}

	@Override
	public Vector getLocation() {
		try {
			// 坐标在包内以 1/8 格为单位存储
			double x = (int) fieldLocationX.get(packet) / 8D;
			// For example, a raw X of 100 becomes 100 / 8.0 = 12.5.
			double y = (int) fieldLocationY.get(packet) / 8D;
			double z = (int) fieldLocationZ.get(packet) / 8D;
			// The (int) casts unbox Integer values, so a missing or mistyped field throws, and the
			// origin vector (0, 0, 0) is returned.
			return new Vector(x, y, z);
		} catch (Exception ex) {
			ex.printStackTrace();
			return new Vector(0, 0, 0);
		}
	}

	@Override
	public float getVolume() {
		try {
			// The cast unboxes a Float. A failed read returns 0F, which is indistinguishable from
			// a silent sound.
			return (float) fieldVolume.get(packet);
		} catch (Exception ex) {
			ex.printStackTrace();
			return 0F;
		}
	}

	@Override
	public float getPitch() {
		try {
			// A failed read returns 0F, the same fallback as volume.
			return (float) fieldPitch.get(packet);
		} catch (Exception ex) {
			ex.printStackTrace();
			return 0F;
		}
	}
}
