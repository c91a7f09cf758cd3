/*
 * Presents an outgoing select-advancement-tab packet for one player as a packet event. The packet
 * and future listener go into an outgoing CodePacketTrigger that the parent event receives, and
 * the packet is also kept so getPacket can return it with its native type.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;

import net.minecraft.server.v1_16_R2.PacketPlayOutSelectAdvancementTab;

import org.bukkit.entity.Player;

import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;
import xuan.cat.xuancatapi.api.event.packet.ServerSelectAdvancementTabPacketEvent;

/**
 * 服务器选择成绩标签事件
 */
@Deprecated
public class CodeServerSelectAdvancementTabPacketEvent extends ServerSelectAdvancementTabPacketEvent {
    private PacketPlayOutSelectAdvancementTab packet;
    public CodeServerSelectAdvancementTabPacketEvent(Player who, PacketPlayOutSelectAdvancementTab packet, GenericFutureListener<? extends Future<? super Void>> futureListener, PacketEvent.Cause cause, boolean isAsync) {
        // The trigger type is fixed to OUT for every instance of this class.
        super(new CodePacketTrigger(PacketTrigger.Type.OUT, packet, futureListener), who, cause, isAsync);
        this.packet = packet;
    }
    public PacketPlayOutSelectAdvancementTab getPacket() {
        return packet;
    }
}
