/*
 * Presents a client's chat packet as a plugin event whose message is read from the packet through
 * a Field handle found once when the class loads.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import java.lang.reflect.Field;

import net.minecraft.server.v1_16_R2.PacketPlayInChat;

import org.bukkit.entity.Player;

import xuan.cat.xuancatapi.api.event.packet.ClientChatPacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;

/**
 * 客戶端發來 PacketPlayInChat 的事件
 */
public class CodeClientChatPacketEvent extends ClientChatPacketEvent {

    private final PacketPlayInChat packet;

    private static final Field fieldMessage;

    static {
        fieldMessage = PacketFields.find(PacketPlayInChat.class, "a");
    }

    public CodeClientChatPacketEvent(Player player, PacketPlayInChat packet, PacketEvent.Cause cause, boolean isAsync) {
        super(new CodePacketTrigger(PacketTrigger.Type.IN, packet), player, cause, isAsync);
        this.packet = packet;
    }

    public PacketPlayInChat getPacket() {
        return packet;
    }

    @Override
    public String getMessage() {
        // Returns the string as it is stored in the packet, with no trimming or formatting, and
        // null is passed as read's third argument.
        return PacketFields.read(fieldMessage, packet, null);
    }
}
