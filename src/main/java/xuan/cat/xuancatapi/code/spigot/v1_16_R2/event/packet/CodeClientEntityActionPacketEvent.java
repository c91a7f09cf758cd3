/*
 * Wraps a client's entity-action packet as an event. The static block finds the packet fields
 * "animation" and "c" once. getType reads the first field and converts the server's action enum
 * into this event's Type by constant name. getHorseJump reads the second field as an int.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import java.lang.reflect.Field;

import net.minecraft.server.v1_16_R2.PacketPlayInEntityAction;

import org.bukkit.entity.Player;

import xuan.cat.xuancatapi.api.event.packet.ClientEntityActionPacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;

/**
 * 客戶端發來 PacketPlayInEntityAction 的事件
 */
public class CodeClientEntityActionPacketEvent extends ClientEntityActionPacketEvent {

    private final PacketPlayInEntityAction packet;

    private static final Field fieldType;
    private static final Field fieldJump;

    static {
        fieldType = PacketFields.find(PacketPlayInEntityAction.class, "animation");
        fieldJump = PacketFields.find(PacketPlayInEntityAction.class, "c");
    }

    public CodeClientEntityActionPacketEvent(Player player, PacketPlayInEntityAction packet, PacketEvent.Cause cause, boolean isAsync) {
        super(new CodePacketTrigger(PacketTrigger.Type.IN, packet), player, cause, isAsync);
        this.packet = packet;
    }

    public PacketPlayInEntityAction getPacket() {
        return packet;
    }

    @Override
    public Type getType() {
        // The explicit type argument fixes read's result as
        // PacketPlayInEntityAction.EnumPlayerAction before byName maps it into Type by constant
        // name. null is read's default argument.
        return PacketFields.byName(Type.class, PacketFields.<PacketPlayInEntityAction.EnumPlayerAction>read(fieldType, packet, null));
    }

    @Override
    public int getHorseJump() {
        // 0 is the default argument given to read for the jump value.
        return PacketFields.read(fieldJump, packet, 0);
    }
}
