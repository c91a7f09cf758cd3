package xuan.cat.xuancatapi.api.event.packet;

import org.bukkit.entity.Player;
import org.bukkit.event.HandlerList;

/**
 * 當服務器發送世界邊界相關包的時候觸發
 * <p>
 *
 */
public abstract class ServerWorldBorderPacketEvent extends PacketEvent {

    /**
     * 創建事件
     *
     * @param delayedTrigger 延遲觸發器
     * @param player         數據包發送的目標玩家
     * @param cause          觸發原因
     * @param isAsync        是否多線程
     */
    public ServerWorldBorderPacketEvent(PacketTrigger delayedTrigger, Player player, Cause cause, boolean isAsync) {
        super(delayedTrigger, player, cause, isAsync);
    }

    /**
     * 事件註冊表
     */
    private final static HandlerList handlers = new HandlerList();

    /**
     * Must return the same static list as getHandlerList; the list is per class, so it does not
     * include listeners of other packet events.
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
        // Bukkit finds this by reflection at registration. The Action constants below carry no
        // ids, so reordering them changes their ordinal() values.
        return handlers;
    }

    /**
     * 世界邊界的操作
     *
     */
    public enum Action {

        /**
         * 設定大小
         */
        SET_SIZE,

        /**
         * 漸變大小
         */
        LERP_SIZE,

        /**
         * 設定中心
         */
        SET_CENTER,

        /**
         * 初始化
         */
        INITIALIZE,

        /**
         * 設定警告時間
         */
        SET_WARNING_TIME,

        /**
         * 設定警告距離
         */
        SET_WARNING_BLOCKS
    }

}
