/*
 * Holds several packets that share one direction and delivers them one at a time, in array order,
 * through CodePacketTrigger's static trigger. Each packet is paired with the listener at the same
 * index.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import io.netty.util.concurrent.GenericFutureListener;

import net.minecraft.server.v1_16_R2.Packet;

import org.bukkit.entity.Player;

import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;

/**
 * 保存多個數據包，依序交給玩家的連線
 */
public class CodePacketsTrigger implements PacketTrigger {

    private final Type type;
    private final Packet[] packets;
    private final GenericFutureListener[] listeners;

    /**
     * @param listeners 與 packets 一一對應，可以是 null
     */
    public CodePacketsTrigger(Type type, Packet[] packets, GenericFutureListener[] listeners) {
        this.type = type;
        this.packets = packets;
        this.listeners = listeners;
    }

    @Override
    public Type getType() {
        return type;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void trigger(Player player) {
        for (int i = 0; i < packets.length; i++) {
            // A null or shorter listener array is accepted: for example, three packets with one
            // listener send the first packet with that listener and the other two with null.
            CodePacketTrigger.trigger(player, type, packets[i], listeners != null && i < listeners.length ? listeners[i] : null);
        }
    }
}
