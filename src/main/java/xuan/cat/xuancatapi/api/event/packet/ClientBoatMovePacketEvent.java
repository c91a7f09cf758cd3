/*
 * Abstract packet event for a player's boat paddle state: subclasses supply whether the left and
 * right paddles are turning, and every instance shares one static handler list.
 */
package xuan.cat.xuancatapi.api.event.packet;

import org.bukkit.entity.Player;
import org.bukkit.event.HandlerList;

/**
 * 當客戶端(玩家)發送船隻移動相關包的時候觸發
 * <p>
 *
 */
public abstract class ClientBoatMovePacketEvent extends PacketEvent {

    /**
     * 創建事件
     *
     * @param delayedTrigger 延遲觸發器
     * @param player         數據包來源的玩家
     * @param isAsync        是否多線程
     */
    public ClientBoatMovePacketEvent(PacketTrigger delayedTrigger, Player player, Cause cause, boolean isAsync) {
        super(delayedTrigger, player, cause, isAsync);
    }

    /**
     * 事件註冊表
     */
    private final static HandlerList handlers = new HandlerList();

    /**
     * Returning the shared static list means all subclass instances reach the same registered
     * listeners.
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
        // Bukkit looks up this static method to register listeners for this event type.
        return handlers;
    }



    /**
     * 是否在左劃槳
     */
    public abstract boolean isLeftPaddleTurning();

    /**
     * 是否在右劃槳
     */
    public abstract boolean isRightPaddleTurning();

}
