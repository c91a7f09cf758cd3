package xuan.cat.xuancatapi.api;

import org.bukkit.entity.Player;

import xuan.cat.xuancatapi.api.library.PacketLibrary;
import xuan.cat.xuancatapi.api.nms.entity.ExtendPlayerConnection;
import xuan.cat.xuancatapi.code.Index;

/**
 * 數據包相關的管理函式
 * 
 */
public final class Packet {

    /**
     * Private constructor keeps this a static-only facade over the packet library.
     */
    private Packet() {

    }

    /**
     * 獲取數據包函式庫
     * <p>
     * 
     * @return PacketLibrary
     */
    public static PacketLibrary getLibrary() {
        // The library is looked up on every call rather than kept here, so these methods always
        // use whatever Index currently returns.
        return Index.getPacketLibrary();
    }

    /**
     * 獲取玩家的連線，必要時先替換為可觸發數據包事件的連線
     * <p>
     * 
     * @param player 玩家
     * @return ExtendPlayerConnection
     */
    public static ExtendPlayerConnection getPlayerConnection(Player player) {
        // The returned connection is the one that raises packet events for this player; see the
        // javadoc above for when it is replaced first.
        return Index.getPacketLibrary().getPlayerConnection(player);
    }

    /**
     * 將玩家的連線替換為可觸發數據包事件的連線
     * <p>
     * 
     * @param player 玩家
     * @return ExtendPlayerConnection
     */
    public static ExtendPlayerConnection replacePlayerConnection(Player player) {
        return Index.getPacketLibrary().replacePlayerConnection(player);
    }

}
