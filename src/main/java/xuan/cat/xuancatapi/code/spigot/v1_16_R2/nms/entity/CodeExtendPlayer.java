/*
 * Extends the living-entity wrapper for players: copying state from another player, reading and
 * writing skin-part flags, ping, game mode and connection access. Skin flags live in one byte in
 * the player's data watcher. A static initializer finds that watcher key once by reflection.
 * SkinDisplay holds a copy of the byte, so callers read it, flip bits, then write it back with
 * setSkinDisplay; connection calls are delegated to Packet.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.nms.entity;

import java.lang.reflect.Field;

import net.minecraft.server.v1_16_R2.DataWatcherObject;
import net.minecraft.server.v1_16_R2.EntityHuman;
import net.minecraft.server.v1_16_R2.EntityPlayer;
import net.minecraft.server.v1_16_R2.EnumGamemode;

import org.bukkit.GameMode;
import org.bukkit.craftbukkit.v1_16_R2.entity.CraftPlayer;
import org.bukkit.entity.Player;

import xuan.cat.xuancatapi.api.Packet;
import xuan.cat.xuancatapi.api.nms.entity.ExtendPlayer;
import xuan.cat.xuancatapi.api.nms.entity.ExtendPlayerConnection;

public class CodeExtendPlayer extends CodeExtendLivingEntity implements ExtendPlayer {

	private static Field						skinPartsField;
	private static DataWatcherObject<Byte>		skinPartsWatcher;

	static {
		try {
			skinPartsField		= EntityHuman.class.getDeclaredField("bi");
			skinPartsField.setAccessible(true);
			// Runs once at class load; failures are printed, not rethrown, leaving later skin
			// reads and writes to their own exception handling.
			skinPartsWatcher	= (DataWatcherObject<Byte>) skinPartsField.get(EntityHuman.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public CodeExtendPlayer(Player player) {
		super(player);
	}
	@Override
	public Player getEntity() {
		return (Player) entity.getBukkitEntity();
	}
	private EntityPlayer getHandle() {
		return (EntityPlayer) entity;
	}
	public static EntityPlayer getHandle(Player player) {
		return ((CraftPlayer) player).getHandle();
	}

	@Override
	public void copyPlayer(Player player) {
		// Defaults to copying with all set to true.
		copyPlayer(player, true);
	}
	@Override
	public void copyPlayer(Player player, boolean all) {
		getHandle().copyFrom(getHandle(player), all);
	}

	public static class SkinDisplay implements ExtendPlayer.SkinDisplay {
		/**
		 * Bits 0 to 6 are cape, jacket, left sleeve, right sleeve, left pants, right pants and
		 * hat; for example 0b01000011 reads as cape, jacket and hat shown.
		 */
		private byte	value;
		public SkinDisplay(byte value) {
			this.value	= value;
		}
		public byte getValue() {
			return value;
		}
		@Override
		public boolean cape() {
			return (value & 0b00000001) == 0b00000001;
		}
		@Override
		public boolean jacket() {
			return (value & 0b00000010) == 0b00000010;
		}
		@Override
		public boolean leftSleeve() {
			return (value & 0b00000100) == 0b00000100;
		}
		@Override
		public boolean rightSleeve() {
			return (value & 0b00001000) == 0b00001000;
		}
		@Override
		public boolean leftPants() {
			return (value & 0b00010000) == 0b00010000;
		}
		@Override
		public boolean rightPants() {
			return (value & 0b00100000) == 0b00100000;
		}
		@Override
		public boolean hat() {
			return (value & 0b01000000) == 0b01000000;
		}
		@Override
		public void cape(boolean v) {
			if (v) {
				value |= 0b00000001;
			} else {
				value &= 0b11111110;
			}
		}
		@Override
		public void jacket(boolean v) {
			if (v) {
				value |= 0b00000010;
			} else {
				// Clearing ANDs with a mask missing only that bit, so the other bits, including
				// bit 7 which no accessor reads, are kept; jacket(false) on 0b01000011 leaves
				// 0b01000001.
				value &= 0b11111101;
			}
		}
		@Override
		public void leftSleeve(boolean v) {
			if (v) {
				value |= 0b00000100;
			} else {
				value &= 0b11111011;
			}
		}
		@Override
		public void rightSleeve(boolean v) {
			if (v) {
				value |= 0b00001000;
			} else {
				value &= 0b11110111;
			}
		}
		@Override
		public void leftPants(boolean v) {
			if (v) {
				value |= 0b00010000;
			} else {
				value &= 0b11101111;
			}
		}
		@Override
		public void rightPants(boolean v) {
			if (v) {
				value |= 0b00100000;
			} else {
				value &= 0b11011111;
			}
		}
		@Override
		public void hat(boolean v) {
			if (v) {
				value |= 0b01000000;
			} else {
				value &= 0b10111111;
			}
		}
		@Override
		public boolean equals(ExtendPlayer.SkinDisplay skinDisplay) {
			// Compares the raw bytes after casting the argument to this implementation.
			return ((CodeExtendPlayer.SkinDisplay) skinDisplay).value == value;
		}
	}

	@Override
	public ExtendPlayer.SkinDisplay getSkinDisplay() {
		try {
			byte					value				= entity.getDataWatcher().<Byte>get(skinPartsWatcher);
			return new CodeExtendPlayer.SkinDisplay(value);
		} catch (Exception ex) {
			ex.printStackTrace();
			// Any failure reading the watcher yields a display with every part hidden.
			return new CodeExtendPlayer.SkinDisplay((byte) 0b00000000);
		}
	}
	@Override
	public void setSkinDisplay(ExtendPlayer.SkinDisplay skinDisplay) {
		try {
			// The byte is written back whole, so all seven flags take the given display's values
			// at once.
			entity.getDataWatcher().set(skinPartsWatcher, ((CodeExtendPlayer.SkinDisplay) skinDisplay).getValue());
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	@Override
	public int getPing() {
		return getHandle().ping;
	}
	@Override
	public void setPing(int ping) {
		// Writes the handle's stored ping field directly.
		getHandle().ping	= ping;
	}
	@Override
	public void setGameMode(GameMode gameMode) {
		// The Bukkit mode's numeric value is looked up as the server game mode and set on the
		// interaction manager.
		getHandle().playerInteractManager.setGameMode(EnumGamemode.getById(gameMode.getValue()));
	}
	@Override
	public ExtendPlayerConnection getConnection() {
		return Packet.getPlayerConnection(getEntity());
	}
	@Override
	public void replacePlayerConnection() {
		Packet.replacePlayerConnection(getEntity());
	}
}
