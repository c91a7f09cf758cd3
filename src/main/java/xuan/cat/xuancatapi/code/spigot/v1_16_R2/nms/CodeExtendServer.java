/*
 * Wraps the dedicated server behind the ExtendServer API. It reports the data version, checks
 * whether the caller runs on the server thread and builds map views. Through reflection, it also
 * swaps the server's world NBT storage for CodeExtendWorldNBTStorage and shares it with the player
 * list.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.nms;

import java.lang.reflect.Field;

import net.minecraft.server.v1_16_R2.DedicatedServer;
import net.minecraft.server.v1_16_R2.MinecraftServer;
import net.minecraft.server.v1_16_R2.PlayerList;
import net.minecraft.server.v1_16_R2.WorldMap;

import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_16_R2.CraftServer;
import org.bukkit.craftbukkit.v1_16_R2.util.CraftMagicNumbers;
import org.bukkit.map.MapView;

import xuan.cat.xuancatapi.api.nms.ExtendServer;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.nms.world.CodeExtendWorld;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.nms.world.CodeExtendWorldNBTStorage;

public class CodeExtendServer implements ExtendServer {
    /**
     * The server handle that every instance method reads, fixed at construction.
     */
    private final DedicatedServer server;
    /**
     * Reflective handles looked up once in the static block; both stay null if that lookup fails.
     */
    private static Field fieldMinecraftServerWorldNBTStorage;
    private static Field fieldPlayerListWorldNBTStorage;



    public CodeExtendServer(Server server) {
        this.server = getHandle(server);
    }
    public CodeExtendServer(DedicatedServer server) {
        this.server = server;
    }



    /**
     * Casts to CraftServer, so any other Server implementation throws ClassCastException.
     */
    public static DedicatedServer getHandle(Server server) {
        return ((CraftServer) server).getServer();
    }



    @Override
    public int getDataVersion() {
        return CraftMagicNumbers.INSTANCE.getDataVersion();
    }







    /**
     * 已弃用, 不执行任何操作
     * @param world 目标世界
     */
    @Override
    @Deprecated
    public void replacePlayerFileData(World world) {
    }




    @Override
    public boolean isServerThread() {
        // Identity check against the thread the server holds as serverThread.
        return Thread.currentThread() == server.serverThread;
    }




    @Override
    public MapView createMapView(int id, World world) {
        // The map name is "map_" plus the id, so id 5 gives "map_5"; the world's dimension key is
        // set on the map before its view is returned.
        WorldMap worldMap = new WorldMap("map_" + id);
        worldMap.map = CodeExtendWorld.getHandle(world).getDimensionKey();
        return worldMap.mapView;
    }


    static {
        try {
            // If the lookup fails, the error is only printed; the later set calls then hit a null
            // Field, and replaceWorldNBTStorage's catch prints that too.
            fieldMinecraftServerWorldNBTStorage = MinecraftServer.class.getDeclaredField("worldNBTStorage");
            fieldMinecraftServerWorldNBTStorage.setAccessible(true);
            fieldPlayerListWorldNBTStorage = PlayerList.class.getDeclaredField("playerFileData");
            fieldPlayerListWorldNBTStorage.setAccessible(true);
        } catch(Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * 替换伺服器的世界数据存取系统
     * @see CodeExtendWorldNBTStorage
     */
    public void replaceWorldNBTStorage() {
        try {
            // The server storage is swapped first so the next step copies that new instance into
            // the player list, leaving both sharing one object; each step is skipped once already
            // replaced.
            if (server.worldNBTStorage instanceof CodeExtendWorldNBTStorage == false) {
                fieldMinecraftServerWorldNBTStorage.set(server, new CodeExtendWorldNBTStorage(server, server.dataConverterManager));
            }
            if (server.getPlayerList().playerFileData instanceof CodeExtendWorldNBTStorage == false) {
                fieldPlayerListWorldNBTStorage.set(server.getPlayerList(), server.worldNBTStorage);
            }
        } catch(Exception ex) {
            ex.printStackTrace();
        }
    }
}
