/*
 * Wraps a client's jigsaw-generate packet as an event. It decodes no fields and exposes only the
 * raw packet through getPacket.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import net.minecraft.server.v1_16_R2.PacketPlayInJigsawGenerate;

import org.bukkit.entity.Player;

import xuan.cat.xuancatapi.api.event.packet.ClientJigsawGeneratePacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;

/**
 * 客戶端發來 PacketPlayInJigsawGenerate 的事件
 */
public class CodeClientJigsawGeneratePacketEvent extends ClientJigsawGeneratePacketEvent {

    private final PacketPlayInJigsawGenerate packet;

    public CodeClientJigsawGeneratePacketEvent(Player player, PacketPlayInJigsawGenerate packet, PacketEvent.Cause cause, boolean isAsync) {
        // The trigger is typed IN and built around the same packet object that is stored in the
        // field below.
        super(new CodePacketTrigger(PacketTrigger.Type.IN, packet), player, cause, isAsync);
        this.packet = packet;
    }

    public PacketPlayInJigsawGenerate getPacket() {
        return packet;
    }
}
