/*
 * Abstract event fired when the server sends a game state change packet to a player; subclasses
 * supply the packet data. The constructor only forwards its arguments to PacketEvent. The instance
 * getHandlers and the static getHandlerList return one static HandlerList, so every listener for
 * this class shares it. Type lists the states, each bound to a fixed int id.
 */
package xuan.cat.xuancatapi.api.event.packet;

import org.bukkit.entity.Player;
import org.bukkit.event.HandlerList;

/**
 * 當服務器發送遊戲狀態變更相關包的時候觸發
 * <p>
 *
 */
public abstract class ServerGameStateChangePacketEvent extends PacketEvent {

    /**
     * 創建事件
     *
     * @param delayedTrigger 延遲觸發器
     * @param player         數據包發送的目標玩家
     * @param cause          觸發原因
     * @param isAsync        是否多線程
     */
    public ServerGameStateChangePacketEvent(PacketTrigger delayedTrigger, Player player, Cause cause, boolean isAsync) {
        super(delayedTrigger, player, cause, isAsync);
    }

    /**
     * 事件註冊表
     */
    private final static HandlerList handlers = new HandlerList();

    /**
     * Bukkit uses both the instance and the static accessor, so they must return the same list.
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
        return handlers;
    }

    /**
     * 遊戲狀態種類
     *
     */
    public enum Type {

        /**
         * 沒有可用的重生點方塊
         */
        NO_RESPAWN_BLOCK_AVAILABLE(0),

        /**
         * 停止下雨
         */
        END_RAINING(1),

        /**
         * 開始下雨
         */
        BEGIN_RAINING(2),

        /**
         * 變更遊戲模式
         */
        CHANGE_GAME_MODE(3),

        /**
         * 贏得遊戲(播放結尾)
         */
        WIN_GAME(4),

        /**
         * 試玩版事件
         */
        DEMO_EVENT(5),

        /**
         * 箭矢擊中玩家
         */
        ARROW_HIT_PLAYER(6),

        /**
         * 雨量變更
         */
        RAIN_LEVEL_CHANGE(7),

        /**
         * 雷雨程度變更
         */
        THUNDER_LEVEL_CHANGE(8),

        /**
         * 河豚螫刺
         */
        PUFFER_FISH_STING(9),

        /**
         * 遠古守衛者效果
         */
        GUARDIAN_ELDER_EFFECT(10),

        /**
         * 立即重生
         */
        IMMEDIATE_RESPAWN(11);

        /**
         * Ids run from 0 to 11 in declaration order; for example, CHANGE_GAME_MODE carries 3.
         */
        private final int id;

        Type(int id) {
            this.id = id;
        }

        /**
         * 數據包中的ID
         *
         * @return int
         */
        public int getId() {
            // Returns the explicit id rather than ordinal(), so reordering the constants leaves
            // the ids unchanged.
            return id;
        }
    }

}
