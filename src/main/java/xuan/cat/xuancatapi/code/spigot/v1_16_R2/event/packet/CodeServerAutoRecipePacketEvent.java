/*
 * Turns an outgoing auto-recipe packet bound for a player into a typed packet event. The
 * constructor wraps the packet and its Netty write listener in a CodePacketTrigger of type OUT for
 * the superclass, and also keeps the raw packet so handlers can read it through getPacket.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import io.netty.util.concurrent.GenericFutureListener;

import net.minecraft.server.v1_16_R2.PacketPlayOutAutoRecipe;

import org.bukkit.entity.Player;

import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;
import xuan.cat.xuancatapi.api.event.packet.ServerAutoRecipePacketEvent;

@Deprecated
public class CodeServerAutoRecipePacketEvent extends ServerAutoRecipePacketEvent {
    // ↓↓↓ VARIABLE ==================================================
    private PacketPlayOutAutoRecipe packet;
    // ↓↓↓ CONSTRUCTOR ==================================================
    public CodeServerAutoRecipePacketEvent(Player player, PacketPlayOutAutoRecipe packet, GenericFutureListener<? extends io.netty.util.concurrent.Future<? super Void>> genericfuturelistener, PacketEvent.Cause cause, boolean isAsync) {
        super(new CodePacketTrigger(PacketTrigger.Type.OUT, packet, genericfuturelistener),
                player, cause, isAsync);
        // The field holds the same reference the trigger received, so reading or changing it
        // through getPacket affects one shared object.
        this.packet = packet;
    }
    // ↓↓↓ GETTER,SETTER ==================================================
    public PacketPlayOutAutoRecipe getPacket() {
        return packet;
    }
}
