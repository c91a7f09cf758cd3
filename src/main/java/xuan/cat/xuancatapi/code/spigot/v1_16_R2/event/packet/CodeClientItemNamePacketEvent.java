/*
 * Wraps a client's item-name packet as an event. getName reads the packet's String field "a" by
 * reflection on each call, through a handle that the static block finds once for the class.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import java.lang.reflect.Field;

import net.minecraft.server.v1_16_R2.PacketPlayInItemName;

import org.bukkit.entity.Player;

import xuan.cat.xuancatapi.api.event.packet.ClientItemNamePacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;

/**
 * 客戶端發來 PacketPlayInItemName 的事件
 */
public class CodeClientItemNamePacketEvent extends ClientItemNamePacketEvent {

    private final PacketPlayInItemName packet;

    private static final Field fieldName;

    static {
        fieldName = PacketFields.find(PacketPlayInItemName.class, "a");
    }

    public CodeClientItemNamePacketEvent(Player player, PacketPlayInItemName packet, PacketEvent.Cause cause, boolean isAsync) {
        super(new CodePacketTrigger(PacketTrigger.Type.IN, packet), player, cause, isAsync);
        this.packet = packet;
    }

    public PacketPlayInItemName getPacket() {
        return packet;
    }

    @Override
    public String getName() {
        // null is passed to read as its default argument, and getName returns whatever read yields
        // without checking it.
        return PacketFields.read(fieldName, packet, null);
    }
}
