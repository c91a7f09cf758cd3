/*
 * Presents a client-status packet as a plugin event whose single value, the command type, is read
 * from the packet on each call through a handle found once when the class loads.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import java.lang.reflect.Field;

import net.minecraft.server.v1_16_R2.PacketPlayInClientCommand;

import org.bukkit.entity.Player;

import xuan.cat.xuancatapi.api.event.packet.ClientClientCommandPacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;

/**
 * 客戶端發來 PacketPlayInClientCommand 的事件
 */
public class CodeClientClientCommandPacketEvent extends ClientClientCommandPacketEvent {

    private final PacketPlayInClientCommand packet;

    private static final Field fieldType;

    static {
        fieldType = PacketFields.find(PacketPlayInClientCommand.class, "a");
    }

    public CodeClientClientCommandPacketEvent(Player player, PacketPlayInClientCommand packet, PacketEvent.Cause cause, boolean isAsync) {
        super(new CodePacketTrigger(PacketTrigger.Type.IN, packet), player, cause, isAsync);
        this.packet = packet;
    }

    public PacketPlayInClientCommand getPacket() {
        return packet;
    }

    @Override
    public Type getType() {
        // The packet's own command constant is matched to the API's Type through
        // PacketFields.byName, with null passed as read's third argument.
        return PacketFields.byName(Type.class, PacketFields.<PacketPlayInClientCommand.EnumClientCommand>read(fieldType, packet, null));
    }
}
