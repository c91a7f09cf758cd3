package xuan.cat.xuancatapi.api.nms.entity;

/**
 * A player's connection to the server.
 */
public interface ExtendPlayerConnection {

    /**
     * Whether this connection is still open to its player.
     */
    public boolean isConnected();

}
