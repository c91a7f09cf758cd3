package xuan.cat.xuancatapi.api.event.packet;

import org.bukkit.entity.Player;
import org.bukkit.event.HandlerList;

/**
 * 當客戶端(玩家)發送信息相關包的時候觸發
 * <p>
 *
 */
public abstract class ClientChatPacketEvent extends PacketEvent {

    /**
     * 創建事件
     *
     * @param delayedTrigger 延遲觸發器
     * @param player         數據包來源的玩家
     * @param isAsync        是否多線程
     */
    public ClientChatPacketEvent(PacketTrigger delayedTrigger, Player player, Cause cause, boolean isAsync) {
        // Base state only; the message text is supplied by the subclass.
        super(delayedTrigger, player, cause, isAsync);
    }

    /**
     * 事件註冊表
     */
    private final static HandlerList handlers = new HandlerList();

    /**
     * Returns the class-wide list so chat packet listeners receive this event.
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
        // Bukkit needs this static method to register listeners for this event.
        return handlers;
    }

    /**
     * 玩家所發送的信息
     * <p>
     *
     * @return String
     */
    public abstract String getMessage();

}
