package xuan.cat.xuancatapi.api.event.packet;

import org.bukkit.entity.Player;
import org.bukkit.event.HandlerList;

/**
 * 當服務器發送玩家列表資訊相關包的時候觸發
 * <p>
 *
 */
public abstract class ServerPlayerInfoPacketEvent extends PacketEvent {

    /**
     * 創建事件
     *
     * @param delayedTrigger 延遲觸發器
     * @param player         數據包發送的目標玩家
     * @param cause          觸發原因
     * @param isAsync        是否多線程
     */
    public ServerPlayerInfoPacketEvent(PacketTrigger delayedTrigger, Player player, Cause cause, boolean isAsync) {
        // Arguments are passed on unchanged; no argument is checked here.
        super(delayedTrigger, player, cause, isAsync);
    }

    /**
     * 事件註冊表
     */
    private final static HandlerList handlers = new HandlerList();

    /**
     * Bukkit reads listeners from the fired instance, so every concrete player info subclass
     * shares this one list.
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
        // Bukkit finds this by reflection when a listener registers; it must return the same list
        // as getHandlers, or registered listeners never run.
        return handlers;
    }

    /**
     * 玩家列表資訊的操作
     *
     */
    public enum Action {

        /**
         * 新增玩家
         */
        ADD_PLAYER,

        /**
         * 更新遊戲模式
         */
        UPDATE_GAME_MODE,

        /**
         * 更新延遲
         */
        UPDATE_LATENCY,

        /**
         * 更新顯示名稱
         */
        UPDATE_DISPLAY_NAME,

        /**
         * 移除玩家
         */
        REMOVE_PLAYER
    }

}
