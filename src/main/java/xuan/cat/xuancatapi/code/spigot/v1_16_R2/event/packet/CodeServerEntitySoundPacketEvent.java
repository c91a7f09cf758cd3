/*
 * Wraps an outgoing entity sound packet bound for a player as a packet event. It reads the sound
 * key, category, entity id, volume and pitch from the packet's non-public fields by reflection.
 * All six field handles are resolved once in a static block and shared by every instance, and each
 * getter reads from the instance's own packet. When a getter fails, it prints the stack trace and
 * returns a fallback: null for the key, MASTER for the category and 0 for the rest.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;

import java.lang.reflect.Field;

import net.minecraft.server.v1_16_R2.MinecraftKey;
import net.minecraft.server.v1_16_R2.PacketPlayOutEntitySound;
import net.minecraft.server.v1_16_R2.SoundEffect;

import org.bukkit.NamespacedKey;
import org.bukkit.SoundCategory;
import org.bukkit.craftbukkit.v1_16_R2.util.CraftNamespacedKey;
import org.bukkit.entity.Player;

import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;
import xuan.cat.xuancatapi.api.event.packet.ServerEntitySoundPacketEvent;

/**
 * 将要发送数据包的事件
 */
public class CodeServerEntitySoundPacketEvent extends ServerEntitySoundPacketEvent
{
    /**
     * 数据包
     */
    private PacketPlayOutEntitySound packet;
    /**
     * The sound is read in two hops: the packet's SoundEffect is in field "a", and that effect's
     * key is read through fieldSoundEffectKey.
     */
    private static Field fieldSoundEffect;
    private static Field fieldSoundEffectKey;
    private static Field fieldSoundCategory;
    private static Field fieldEntityId;
    private static Field fieldVolume;
    private static Field fieldPitch;
    /**
     * A single try covers all six lookups. An exception at any lookup skips the remaining lookups
     * and every setAccessible call, and the getters fall back when they meet a handle left null.
     */
    static 
    {
        try 
        {
            fieldSoundEffect = PacketPlayOutEntitySound.class.getDeclaredField("a");
            fieldSoundEffectKey = SoundEffect.class.getDeclaredField("a");
            fieldSoundCategory = PacketPlayOutEntitySound.class.getDeclaredField("b");
            fieldEntityId = PacketPlayOutEntitySound.class.getDeclaredField("c");
            fieldVolume = PacketPlayOutEntitySound.class.getDeclaredField("d");
            fieldPitch = PacketPlayOutEntitySound.class.getDeclaredField("e");
            fieldSoundEffect.setAccessible(true);
            fieldSoundEffectKey.setAccessible(true);
            fieldSoundCategory.setAccessible(true);
            fieldEntityId.setAccessible(true);
            fieldVolume.setAccessible(true);
            fieldPitch.setAccessible(true);
        } 
        catch (Exception ex) 
        {
            ex.printStackTrace();
        }
    }
    /**
     * 将要发送数据包的事件
     * 
     * @param player                        玩家
     * @param packet                        数据包
     * @param genericfuturelistener         处理接口
     * @param cause                         触发原因
     * @param isAsync                       是否是异步事件
     */
    public CodeServerEntitySoundPacketEvent(Player player, PacketPlayOutEntitySound packet, GenericFutureListener<? extends Future<? super Void>> genericfuturelistener, PacketEvent.Cause cause, boolean isAsync)
    {
        // Marks the trigger OUT, carrying the packet and its send listener.
        super(new CodePacketTrigger(PacketTrigger.Type.OUT, packet, genericfuturelistener), player, cause, isAsync);
        this.packet = packet;
    }



    /**
     * 获取数据包
     * 
     * @return 发送的数据包
     */
    public PacketPlayOutEntitySound getPacket()
    {
        return packet;
    }



    @Override
    public NamespacedKey getKey()
    {
        try 
        {
            // Reads the SoundEffect from the packet first, because its result is the object the
            // key field is read from. It then converts that MinecraftKey to a Bukkit
            // NamespacedKey.
            return CraftNamespacedKey.fromMinecraft((MinecraftKey) fieldSoundEffectKey.get(fieldSoundEffect.get(packet)));
        } 
        catch (Exception ex) 
        {
            ex.printStackTrace();
            return null;
        }
    }



    @Override
    public SoundCategory getCategory()
    {
        try 
        {   
            // Maps the server enum to the Bukkit enum by constant name, so a server constant
            // PLAYERS becomes SoundCategory.PLAYERS. A name Bukkit lacks makes valueOf throw, and
            // the method falls back to MASTER.
            return SoundCategory.valueOf(((net.minecraft.server.v1_16_R2.SoundCategory) fieldSoundCategory.get(packet)).name());
        } 
        catch (Exception ex) 
        {
            ex.printStackTrace();
            return SoundCategory.MASTER;
        }
    }



    @Override
    public int getEntityId() 
    {
        try
        {
            // This returns a primitive int, unlike the Integer getEntityId of the sibling events,
            // so failure yields 0 rather than null.
            return (int) fieldEntityId.get(packet);
        } 
        catch (Exception ex) 
        {
            ex.printStackTrace();
            return 0;
        }
    }



    @Override
    public float getVolume()
    {
        try 
        {
            // Field.get boxes the float as a Float, which this cast unboxes.
            return (float) fieldVolume.get(packet);
        } 
        catch (Exception ex) 
        {
            ex.printStackTrace();
            return 0;
        }
    }



    @Override
    public float getPitch()
    {
        try 
        {
            return (float) fieldPitch.get(packet);
        } 
        catch (Exception ex) 
        {
            ex.printStackTrace();
            return 0;
        }
    }
}
