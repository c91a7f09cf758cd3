/*
 * Presents a client's boat-paddle packet as a plugin event with one flag per paddle. Each flag is
 * read from the packet on demand through a handle found once when the class loads.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import java.lang.reflect.Field;

import net.minecraft.server.v1_16_R2.PacketPlayInBoatMove;

import org.bukkit.entity.Player;

import xuan.cat.xuancatapi.api.event.packet.ClientBoatMovePacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;

/**
 * 客戶端發來 PacketPlayInBoatMove 的事件
 */
public class CodeClientBoatMovePacketEvent extends ClientBoatMovePacketEvent {

    private final PacketPlayInBoatMove packet;

    private static final Field fieldLeft;
    private static final Field fieldRight;

    static {
        fieldLeft = PacketFields.find(PacketPlayInBoatMove.class, "a");
        fieldRight = PacketFields.find(PacketPlayInBoatMove.class, "b");
    }

    public CodeClientBoatMovePacketEvent(Player player, PacketPlayInBoatMove packet, PacketEvent.Cause cause, boolean isAsync) {
        super(new CodePacketTrigger(PacketTrigger.Type.IN, packet), player, cause, isAsync);
        this.packet = packet;
    }

    public PacketPlayInBoatMove getPacket() {
        return packet;
    }

    @Override
    public boolean isLeftPaddleTurning() {
        // The value is read on each call, so it follows any change made to the packet's field
        // after the event was built, and false is passed as read's third argument.
        return PacketFields.read(fieldLeft, packet, false);
    }

    @Override
    public boolean isRightPaddleTurning() {
        // The right paddle is read the same way as the left, from its own field.
        return PacketFields.read(fieldRight, packet, false);
    }
}
