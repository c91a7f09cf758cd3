package xuan.cat.xuancatapi.api.event.packet;

import org.bukkit.NamespacedKey;
import org.bukkit.entity.Player;
import org.bukkit.event.HandlerList;

/**
 * 當客戶端(玩家)發送自定義酬載相關包的時候觸發
 * <p>
 *
 */
public abstract class ClientCustomPayloadPacketEvent extends PacketEvent {


    /**
     * 創建事件
     *
     * @param delayedTrigger 延遲觸發器
     * @param player         數據包來源的玩家
     * @param isAsync        是否多線程
     */
    public ClientCustomPayloadPacketEvent(PacketTrigger delayedTrigger, Player player, Cause cause, boolean isAsync) {
        // Base state only; the payload key comes from the subclass.
        super(delayedTrigger, player, cause, isAsync);
    }

    /**
     * 事件註冊表
     */
    private final static HandlerList handlers = new HandlerList();

    /**
     * Per-class handler list so custom payload listeners stay separate.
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
     * 取得自定義酬載的命名空間索引
     * <p>
     *
     * @return NamespacedKey
     */
    public abstract NamespacedKey getKey();



}
