package xuan.cat.xuancatapi.api.event.packet;

import org.bukkit.entity.Player;
import org.bukkit.event.HandlerList;

/**
 * 當服務器發送實體動畫相關包的時候觸發
 * <p>
 *
 */
public abstract class ServerAnimationPacketEvent extends PacketEvent {

    /**
     * 創建事件
     *
     * @param delayedTrigger 延遲觸發器
     * @param player         數據包發送的目標玩家
     * @param cause          觸發原因
     * @param isAsync        是否多線程
     */
    public ServerAnimationPacketEvent(PacketTrigger delayedTrigger, Player player, Cause cause, boolean isAsync) {
        // Everything goes straight to PacketEvent; isAsync must be true only when firing off the
        // main server thread, or Bukkit throws on the call.
        super(delayedTrigger, player, cause, isAsync);
    }

    /**
     * 事件註冊表
     */
    private final static HandlerList handlers = new HandlerList();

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
        // Bukkit finds this static list through this method, so subclasses without their own list
        // share it. The Type enum below follows ordinary enum rules: reordering its constants
        // changes their ordinal values.
        return handlers;
    }

    /**
     * 實體動畫種類
     *
     */
    public enum Type {

        /**
         * 揮動主手
         */
        SWING_MAIN_HAND,

        /**
         * 受到傷害
         */
        TAKE_DAMAGE,

        /**
         * 離開床
         */
        LEAVE_BED,

        /**
         * 揮動副手
         */
        SWING_OFF_HAND,

        /**
         * 暴擊效果
         */
        CRITICAL_EFFECT,

        /**
         * 魔法暴擊效果
         */
        MAGIC_CRITICAL_EFFECT
    }

}
