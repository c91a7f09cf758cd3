/*
 * Wraps an outgoing entity-destroy packet for one player and exposes the entity IDs it carries. A
 * reflective field handle is resolved once in a static initializer and shared by all instances.
 * Each call to getEntitiesId reads that field from the stored packet.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;

import java.lang.reflect.Field;

import net.minecraft.server.v1_16_R2.PacketPlayOutEntityDestroy;

import org.bukkit.entity.Player;

import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;
import xuan.cat.xuancatapi.api.event.packet.ServerRemoveEntityPacketEvent;

/**
 * 服务器发送移除实体事件
 */
public class CodeServerRemoveEntityPacketEvent extends ServerRemoveEntityPacketEvent {
    private PacketPlayOutEntityDestroy packet;


    // 数据包内的实体 ID 数组字段 (以反射读取)
    private static Field fieldEntitiesId;
    static {
        // Runs once per class load. If the field lookup throws, fieldEntitiesId stays null and
        // getEntitiesId always returns an empty array.
        try {
            // getDeclaredField finds only fields declared on this class itself, not inherited
            // ones.
            fieldEntitiesId = PacketPlayOutEntityDestroy.class.getDeclaredField("a");
            // Lets Field.get read the value regardless of the field's access modifier.
            fieldEntitiesId.setAccessible(true);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public CodeServerRemoveEntityPacketEvent(Player who, PacketPlayOutEntityDestroy packet, GenericFutureListener<? extends Future<? super Void>> futureListener, PacketEvent.Cause cause, boolean isAsync) {
        super(new CodePacketTrigger(PacketTrigger.Type.OUT, packet, futureListener), who, cause, isAsync);
        this.packet = packet;
    }


    public PacketPlayOutEntityDestroy getPacket() {
        return packet;
    }


    /**
     * The array read from the packet is returned without being copied here, so changes to it
     * affect the packet's own array.
     */
    @Override
    public int[] getEntitiesId() {
        try {
            // Both the read and the int[] cast are inside the try, so a null handle, a null packet
            // or a value of another type all end in the catch.
            return (int[]) fieldEntitiesId.get(packet);
        } catch (Exception ex) {
            // A new empty array is returned on each failure rather than null.
            return new int[0];
        }
    }
}
