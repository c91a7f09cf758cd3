package xuan.cat.xuancatapi.api.event.packet;

import org.bukkit.Effect;
import org.bukkit.entity.Player;
import org.bukkit.event.HandlerList;

/**
 * 當客戶端(玩家)發送信標相關包的時候觸發
 * <p>
 *
 */
public abstract class ClientBeaconPacketEvent extends PacketEvent {

    /**
     * 創建事件
     *
     * @param delayedTrigger 延遲觸發器
     * @param player         數據包來源的玩家
     * @param isAsync        是否多線程
     */
    public ClientBeaconPacketEvent(PacketTrigger delayedTrigger, Player player, Cause cause, boolean isAsync) {
        // Only the base PacketEvent state is set here; effects are supplied by the subclass.
        super(delayedTrigger, player, cause, isAsync);
    }

    /**
     * 事件註冊表
     */
    private final static HandlerList handlers = new HandlerList();

    /**
     * Per-class static list so beacon listeners are kept apart from other packet events.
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
        // Bukkit resolves this static method reflectively when registering listeners.
        return handlers;
    }

    /**
     * 玩家想要設置的主要效果
     *
     * @return Effect
     */
    public abstract Effect getPrimaryEffect();

    /**
     * 玩家想要設置的次要效果
     *
     * @return Effect
     */
    public abstract Effect getSecondaryEffect();

}
