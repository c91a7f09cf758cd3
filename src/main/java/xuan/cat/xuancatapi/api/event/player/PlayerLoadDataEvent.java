/*
 * Cancellable Bukkit event that pairs a human entity with an NBT compound, which listeners may
 * read, replace through setNBT, or cancel.
 */
package xuan.cat.xuancatapi.api.event.player;

import org.bukkit.Bukkit;
import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

import xuan.cat.xuancatapi.api.nbt.NBTCompound;

public class PlayerLoadDataEvent extends Event implements Cancellable {
    /**
     * One static handler list serves every instance, and Bukkit looks up getHandlerList by
     * reflection when it registers listeners, so both accessors must return this same list.
     */
    private static final HandlerList handlers = new HandlerList();

    private final HumanEntity human;
    private       NBTCompound nbt;
    private       boolean     cancel = false;

    public PlayerLoadDataEvent(HumanEntity who, NBTCompound nbt) {
        // The event is marked async when it is built off the primary thread, because Bukkit
        // rejects an event whose async flag does not match the thread that fires it.
        super(!Bukkit.isPrimaryThread());
        human = who;
        this.nbt = nbt;
    }

    @Override
    public HandlerList getHandlers() {
        return handlers;
    }

    public static HandlerList getHandlerList() {
        return handlers;
    }

    // 该事件的执行玩家
    public HumanEntity getHuman() {
        return human;
    }

    // 玩家的NBT储存
    public NBTCompound getNBT() {
        return nbt;
    }

    public void setNBT(NBTCompound nbt) {
        this.nbt = nbt;
    }

    @Override
    public boolean isCancelled() {
        return cancel;
    }

    @Override
    public void setCancelled(boolean value) {
        cancel = value;
    }

}
