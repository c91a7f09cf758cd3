/*
 * Wraps a client's recipe-displayed packet as an event. It decodes no fields and exposes the raw
 * packet through getPacket.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import net.minecraft.server.v1_16_R2.PacketPlayInRecipeDisplayed;

import org.bukkit.entity.Player;

import xuan.cat.xuancatapi.api.event.packet.ClientRecipeDisplayedPacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;

/**
 * 客戶端發來 PacketPlayInRecipeDisplayed 的事件
 */
public class CodeClientRecipeDisplayedPacketEvent extends ClientRecipeDisplayedPacketEvent {

    private final PacketPlayInRecipeDisplayed packet;

    public CodeClientRecipeDisplayedPacketEvent(Player player, PacketPlayInRecipeDisplayed packet, PacketEvent.Cause cause, boolean isAsync) {
        // The trigger is marked IN and holds the same packet instance that the field below keeps
        // for getPacket.
        super(new CodePacketTrigger(PacketTrigger.Type.IN, packet), player, cause, isAsync);
        this.packet = packet;
    }

    public PacketPlayInRecipeDisplayed getPacket() {
        return packet;
    }
}
