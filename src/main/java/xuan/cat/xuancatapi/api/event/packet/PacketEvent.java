/*
 * Carries the player, the cause and the delayed trigger shared by the packet events, plus a cancel
 * flag that listeners change through Bukkit's Cancellable contract. Being abstract, it leaves
 * getHandlers to each concrete event type.
 */
package xuan.cat.xuancatapi.api.event.packet;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;

/**
 * 所有數據包事件的基礎
 * <p>
 *
 */
public abstract class PacketEvent extends Event implements Cancellable {

    /**
     * 觸發的原因
     */
    public enum Cause {

        /**
         * 服務器發送
         */
        SERVER,

        /**
         * 客戶端發送
         */
        CLIENT,
    }

    private final PacketTrigger trigger;
    private final Player        player;
    private final Cause         cause;
    /**
     * Starts false, so the event goes ahead unless some listener cancels it.
     */
    private       boolean       cancel = false;

    /**
     * 創建事件
     *
     * @param delayedTrigger 延遲觸發器
     * @param player         數據包相關的玩家
     * @param cause          觸發原因
     * @param isAsync        是否多線程
     */
    public PacketEvent(PacketTrigger delayedTrigger, Player player, Cause cause, boolean isAsync) {
        // Passes the async flag to Bukkit's Event, which uses it to decide whether the event must
        // be fired off the main server thread.
        super(isAsync);
        this.trigger = delayedTrigger;
        this.player = player;
        this.cause = cause;
    }

    /**
     * 延遲觸發器，取消事件後可以用來稍後再送出數據包
     *
     * @return PacketTrigger
     */
    public PacketTrigger getTrigger() {
        return trigger;
    }

    /**
     * 數據包相關的玩家
     *
     * @return Player
     */
    public Player getPlayer() {
        return player;
    }

    /**
     * 觸發原因
     *
     * @return Cause
     */
    public Cause getCause() {
        return cause;
    }

    @Override
    public boolean isCancelled() {
        return cancel;
    }

    @Override
    public void setCancelled(boolean cancel) {
        this.cancel = cancel;
    }

}
