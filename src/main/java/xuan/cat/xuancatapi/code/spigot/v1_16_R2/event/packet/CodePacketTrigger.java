/*
 * Holds one packet, its direction and an optional send listener, and hands them to a player's
 * connection on demand. The instance trigger and the static helper, which CodePacketsTrigger also
 * reuses, both resolve the player's NMS connection and switch it to the extended connection type
 * when needed. They then call packetOut with the listener for OUT, or packetIn for IN.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;

import net.minecraft.server.v1_16_R2.Packet;

import net.minecraft.server.v1_16_R2.PlayerConnection;

import org.bukkit.craftbukkit.v1_16_R2.entity.CraftPlayer;
import org.bukkit.entity.Player;

import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.nms.entity.CodeExtendPlayerConnection;

/**
 * 保存一個數據包，直到交給玩家的連線
 */
public class CodePacketTrigger implements PacketTrigger {

    private final Type type;
    private final Packet<?> packet;
    /**
     * This is null when built through the two-argument constructor, and it is passed on only for
     * OUT packets.
     */
    private final GenericFutureListener<? extends Future<? super Void>> listener;

    public CodePacketTrigger(Type type, Packet<?> packet) {
        this(type, packet, null);
    }

    public CodePacketTrigger(Type type, Packet<?> packet, GenericFutureListener<? extends Future<? super Void>> listener) {
        this.type = type;
        this.packet = packet;
        this.listener = listener;
    }

    @Override
    public Type getType() {
        return type;
    }

    /**
     * OUT 經 packetOut 發送給玩家，IN 經 packetIn 交給服務器處理；兩者都不再觸發數據包事件
     */
    @Override
    public void trigger(Player player) {
        trigger(player, type, packet, listener);
    }

    static void trigger(Player player, Type type, Packet<?> packet, GenericFutureListener<? extends Future<? super Void>> listener) {
        // The cast assumes a CraftBukkit player, and any other Player implementation throws
        // ClassCastException here.
        PlayerConnection connection = ((CraftPlayer) player).getHandle().playerConnection;
        // A player whose connection is not yet the extended one gets it from the packet library
        CodeExtendPlayerConnection extend = connection instanceof CodeExtendPlayerConnection
                ? (CodeExtendPlayerConnection) connection
                : (CodeExtendPlayerConnection) xuan.cat.xuancatapi.api.Packet.getLibrary().replacePlayerConnection(player);
        // Nothing is delivered, and no error is raised, when no extended connection could be
        // obtained.
        if (extend == null)
            return;
        if (type == Type.OUT) {
            extend.packetOut(packet, listener);
        } else {
            // Any type other than OUT is treated as IN here, and the listener is dropped because
            // packetIn has no parameter for it.
            extend.packetIn(packet);
        }
    }
}
