/*
 * Wraps a client movement packet as an event whose readers obey the packet's own flags. The static
 * block finds eight fields once for the class. isLocation and isVector read the hasPos and hasLook
 * flags. Before touching their fields, the coordinate getters check isLocation and the rotation
 * getters check isVector. When the flag is off, they return the caller's default instead. onGround
 * reads field "f" with no flag check.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import java.lang.reflect.Field;

import net.minecraft.server.v1_16_R2.PacketPlayInFlying;

import org.bukkit.entity.Player;

import xuan.cat.xuancatapi.api.event.packet.ClientFlyingPacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;

/**
 * 客戶端發來 PacketPlayInFlying 的事件
 */
public class CodeClientFlyingPacketEvent extends ClientFlyingPacketEvent {

    private final PacketPlayInFlying packet;

    private static final Field fieldX;
    private static final Field fieldY;
    private static final Field fieldZ;
    private static final Field fieldYaw;
    private static final Field fieldPitch;
    private static final Field fieldOnGround;
    private static final Field fieldHasPosition;
    private static final Field fieldHasLook;

    static {
        fieldX = PacketFields.find(PacketPlayInFlying.class, "x");
        fieldY = PacketFields.find(PacketPlayInFlying.class, "y");
        fieldZ = PacketFields.find(PacketPlayInFlying.class, "z");
        fieldYaw = PacketFields.find(PacketPlayInFlying.class, "yaw");
        fieldPitch = PacketFields.find(PacketPlayInFlying.class, "pitch");
        fieldOnGround = PacketFields.find(PacketPlayInFlying.class, "f");
        fieldHasPosition = PacketFields.find(PacketPlayInFlying.class, "hasPos");
        fieldHasLook = PacketFields.find(PacketPlayInFlying.class, "hasLook");
    }

    public CodeClientFlyingPacketEvent(Player player, PacketPlayInFlying packet, PacketEvent.Cause cause, boolean isAsync) {
        super(new CodePacketTrigger(PacketTrigger.Type.IN, packet), player, cause, isAsync);
        this.packet = packet;
    }

    public PacketPlayInFlying getPacket() {
        return packet;
    }

    /**
     * 數據包帶有視角(轉向)
     */
    @Override
    public boolean isVector() {
        return PacketFields.read(fieldHasLook, packet, false);
    }

    /**
     * 數據包帶有位置
     */
    @Override
    public boolean isLocation() {
        return PacketFields.read(fieldHasPosition, packet, false);
    }

    @Override
    public double getX(double defaultX) {
        // Example: for a packet with hasPos false, getX(12.5) returns 12.5 and never reads field
        // x. With hasPos true, the packet's x is read, and 12.5 is only read's default argument.
        return isLocation() ? PacketFields.read(fieldX, packet, defaultX) : defaultX;
    }

    @Override
    public double getY(double defaultY) {
        return isLocation() ? PacketFields.read(fieldY, packet, defaultY) : defaultY;
    }

    @Override
    public double getZ(double defaultZ) {
        return isLocation() ? PacketFields.read(fieldZ, packet, defaultZ) : defaultZ;
    }

    @Override
    public float getYaw(float defaultYaw) {
        // Rotation is gated by isVector, not isLocation. A packet that carries only a look change
        // therefore yields its real yaw, while getX still returns the caller's default.
        return isVector() ? PacketFields.read(fieldYaw, packet, defaultYaw) : defaultYaw;
    }

    @Override
    public float getPitch(float defaultPitch) {
        return isVector() ? PacketFields.read(fieldPitch, packet, defaultPitch) : defaultPitch;
    }

    @Override
    public boolean onGround() {
        // Not gated by either flag. false is passed as read's default argument.
        return PacketFields.read(fieldOnGround, packet, false);
    }
}
