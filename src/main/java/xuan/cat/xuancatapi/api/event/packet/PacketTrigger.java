package xuan.cat.xuancatapi.api.event.packet;

import org.bukkit.entity.Player;

/**
 * 延遲觸發器，保存數據包直到交給玩家的連線
 * <p>
 *
 */
public interface PacketTrigger {

    /**
     * 數據包的方向
     */
    enum Type {

        /**
         * 客戶端發送給服務器
         */
        IN,

        /**
         * 服務器發送給客戶端
         */
        OUT,
    }

    /**
     * 數據包的方向
     *
     * @return Type
     */
    Type getType();

    /**
     * 將數據包交給玩家的連線，OUT 發送給玩家，IN 交給服務器處理，不再觸發數據包事件
     *
     * @param player 玩家
     */
    void trigger(Player player);

}
