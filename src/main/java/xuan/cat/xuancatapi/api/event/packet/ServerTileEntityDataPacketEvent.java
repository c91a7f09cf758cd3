package xuan.cat.xuancatapi.api.event.packet;

import org.bukkit.entity.Player;
import org.bukkit.event.HandlerList;

/**
 * 當服務器發送方塊實體數據相關包的時候觸發
 * <p>
 *
 */
public abstract class ServerTileEntityDataPacketEvent extends PacketEvent {

    /**
     * 創建事件
     *
     * @param delayedTrigger 延遲觸發器
     * @param player         數據包發送的目標玩家
     * @param cause          觸發原因
     * @param isAsync        是否多線程
     */
    public ServerTileEntityDataPacketEvent(PacketTrigger delayedTrigger, Player player, Cause cause, boolean isAsync) {
        super(delayedTrigger, player, cause, isAsync);
    }

    /**
     * 事件註冊表
     */
    private final static HandlerList handlers = new HandlerList();

    /**
     * The list is static and per class, so all instances share it; it must equal the one from
     * getHandlerList.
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
        // Bukkit finds this by reflection at listener registration. The Type enum has no id field,
        // unlike ServerWorldEventPacketEvent.Type, so reordering its constants changes their
        // ordinal() values.
        return handlers;
    }

    /**
     * 方塊實體種類
     *
     */
    public enum Type {

        /**
         * 生怪磚
         */
        SPAWNER,

        /**
         * 指令方塊
         */
        COMMAND_BLOCK,

        /**
         * 信標
         */
        BEACON,

        /**
         * 頭顱
         */
        SKULL,

        /**
         * 海靈核心
         */
        CONDUIT,

        /**
         * 旗幟
         */
        BANNER,

        /**
         * 結構方塊
         */
        STRUCTURE,

        /**
         * 終界折躍門
         */
        END_GATEWAY,

        /**
         * 告示牌
         */
        SIGN,

        /**
         * 床
         */
        BED,

        /**
         * 拼圖方塊
         */
        JIGSAW,

        /**
         * 營火
         */
        CAMPFIRE
    }

}
