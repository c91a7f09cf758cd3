/*
 * Presents an outgoing custom-sound packet for a player as a ServerCustomSoundEffectPacketEvent
 * and reads its values by reflection. A static block looks up the packet's fields once per class
 * load, and the constructor wraps the packet in an OUT CodePacketTrigger and stores it. Each
 * getter reads one field from that stored packet and converts it to a Bukkit type, catching any
 * exception, printing it and returning a fixed fallback.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import io.netty.util.concurrent.GenericFutureListener;

import java.lang.reflect.Field;

import net.minecraft.server.v1_16_R2.MinecraftKey;
import net.minecraft.server.v1_16_R2.PacketPlayOutCustomSoundEffect;

import org.bukkit.NamespacedKey;
import org.bukkit.SoundCategory;
import org.bukkit.craftbukkit.v1_16_R2.util.CraftNamespacedKey;
import org.bukkit.entity.Player;
import org.bukkit.util.Vector;

import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;
import xuan.cat.xuancatapi.api.event.packet.ServerCustomSoundEffectPacketEvent;

public class CodeServerCustomSoundEffectPacketEvent extends ServerCustomSoundEffectPacketEvent {
    // ↓↓↓ VARIABLE ==================================================
    private PacketPlayOutCustomSoundEffect packet;
    private static Field fieldKey;
    private static Field fieldSoundCategory;
    private static Field fieldLocationX;
    private static Field fieldLocationY;
    private static Field fieldLocationZ;
    private static Field fieldVolume;
    private static Field fieldPitch;
    static {
        // Lookups run in order; if one fails, the remaining handles stay null, and every getter
        // using a null handle ends in its catch and returns its fallback.
        try {
            fieldKey = PacketPlayOutCustomSoundEffect.class.getDeclaredField("a");
            fieldSoundCategory = PacketPlayOutCustomSoundEffect.class.getDeclaredField("b");
            fieldLocationX = PacketPlayOutCustomSoundEffect.class.getDeclaredField("c");
            fieldLocationY = PacketPlayOutCustomSoundEffect.class.getDeclaredField("d");
            fieldLocationZ = PacketPlayOutCustomSoundEffect.class.getDeclaredField("e");
            fieldVolume = PacketPlayOutCustomSoundEffect.class.getDeclaredField("f");
            fieldPitch = PacketPlayOutCustomSoundEffect.class.getDeclaredField("g");
            // setAccessible lets Field.get read the values whatever access the packet class
            // declares for them.
            fieldKey.setAccessible(true);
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
    // ↓↓↓ CONSTRUCTOR ==================================================
    public CodeServerCustomSoundEffectPacketEvent(Player player, PacketPlayOutCustomSoundEffect packet, GenericFutureListener<? extends io.netty.util.concurrent.Future<? super Void>> genericfuturelistener, PacketEvent.Cause cause, boolean isAsync) {
        super(new CodePacketTrigger(PacketTrigger.Type.OUT, packet, genericfuturelistener),
                player, cause, isAsync);
        this.packet = packet;
    }
    // ↓↓↓ GETTER,SETTER ==================================================
    public PacketPlayOutCustomSoundEffect getPacket() {
        return packet;
    }
    @Override
    public NamespacedKey getKey() {
        try {
            // The stored MinecraftKey is converted through CraftNamespacedKey; any failure yields
            // null rather than a key.
            return CraftNamespacedKey.fromMinecraft((MinecraftKey) fieldKey.get(packet));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }
    @Override
    public SoundCategory getCategory() {
        try {
            // The category is mapped by enum constant name, so it relies on the server and Bukkit
            // enums sharing names; an unmatched name makes valueOf throw, and MASTER is returned.
            return SoundCategory.valueOf(((net.minecraft.server.v1_16_R2.SoundCategory) fieldSoundCategory.get(packet)).name());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return SoundCategory.MASTER;
    }
    @Override
    public Vector getLocation() {
        try {
            // the packet stores coordinates scaled by 8
            double x = ((int) fieldLocationX.get(packet)) / 8.0D;
            double y = ((int) fieldLocationY.get(packet)) / 8.0D;
            double z = ((int) fieldLocationZ.get(packet)) / 8.0D;
            return new Vector(x, y, z);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // The fallback equals the origin, so a failed read and a sound at 0,0,0 return the same
        // vector.
        return new Vector(0, 0, 0);
    }
    @Override
    public float getVolume() {
        try {
            // Unboxes the stored Float; on any failure 0.0F is returned.
            return (float) fieldVolume.get(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0.0F;
    }
    @Override
    public float getPitch() {
        try {
            // Read the same way as volume, with 0.0F as the fallback.
            return (float) fieldPitch.get(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0.0F;
    }
}
