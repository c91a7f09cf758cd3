package xuan.cat.xuancatapi.api.event.packet;

import org.bukkit.entity.Player;
import org.bukkit.event.HandlerList;

/**
 * 當服務器發送計分板目標相關包的時候觸發
 * <p>
 *
 */
public abstract class ServerScoreboardObjectivePacketEvent extends PacketEvent {

    /**
     * 創建事件
     *
     * @param delayedTrigger 延遲觸發器
     * @param player         數據包發送的目標玩家
     * @param cause          觸發原因
     * @param isAsync        是否多線程
     */
    public ServerScoreboardObjectivePacketEvent(PacketTrigger delayedTrigger, Player player, Cause cause, boolean isAsync) {
        // Arguments are passed on unchanged; no argument is checked here.
        super(delayedTrigger, player, cause, isAsync);
    }

    /**
     * 事件註冊表
     */
    private final static HandlerList handlers = new HandlerList();

    /**
     * Bukkit reads listeners from the fired instance, so concrete subclasses share this list.
     */
    @Override
    public HandlerList getHandlers() {
        return handlers;
    }

    /**
     * 事件註冊表
     *
     * @return HandlerList
     */
    public static HandlerList getHandlerList() {
        // Bukkit finds this by reflection at registration; it must match getHandlers.
        return handlers;
    }

}
