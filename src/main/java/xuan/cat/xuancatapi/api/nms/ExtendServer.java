package xuan.cat.xuancatapi.api.nms;

import org.bukkit.World;
import org.bukkit.map.MapView;

/**
 * The server behind Bukkit: data version, main thread and map views.
 */
public interface ExtendServer {

    public int getDataVersion();

    /**
     * Does nothing; kept for older callers.
     */
    @Deprecated
    public void replacePlayerFileData(World world);

    /**
     * Only the main server thread may change world state; check this before doing so from another
     * thread.
     */
    public boolean isServerThread();

    /**
     * Creates the map data "map_" plus the id, tied to the given world's dimension.
     */
    public MapView createMapView(int id, World world);

}
