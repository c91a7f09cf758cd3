/*
 * Checks the player data events fired as players quit and join through Main.join and Main.quit.
 * PlayerSaveDataEvent carries the NBT being saved, and cancelling it keeps the stored data.
 * PlayerLoadDataEvent carries the loaded NBT, which is null when nothing was saved, and a listener
 * can replace it; cancelling it leaves the player without the saved data. Each test registers a
 * listener on the shared server and, in finally, unregisters every handler of both events.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.nms.world;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.craftbukkit.Main;
import org.bukkit.craftbukkit.v1_16_R2.CraftServer;
import org.bukkit.craftbukkit.v1_16_R2.entity.CraftPlayer;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.junit.jupiter.api.Test;

import xuan.cat.xuancatapi.StandInServer;
import xuan.cat.xuancatapi.api.NBT;
import xuan.cat.xuancatapi.api.NMS;
import xuan.cat.xuancatapi.api.event.player.PlayerLoadDataEvent;
import xuan.cat.xuancatapi.api.event.player.PlayerSaveDataEvent;

public class CodeExtendWorldNBTStorageTest {

    public static class Recorder implements Listener {
        final List<String> fired = new ArrayList<>();

        @EventHandler
        public void onSave(PlayerSaveDataEvent event) {
            // Index 1 of Pos is the y coordinate.
            fired.add("save " + event.getNBT().getListDouble("Pos").get(1));
        }

        @EventHandler
        public void onLoad(PlayerLoadDataEvent event) throws Exception {
            fired.add("load " + (event.getNBT() != null ? event.getNBT().getListDouble("Pos").get(1) : null));
            if (event.getNBT() != null) {
                // Only when data was loaded is it replaced, so the joining player ends up at y 99.
                // A first join keeps its defaults.
                event.setNBT(NBT.fromString("{Pos:[1d,99d,2d]}"));
            }
        }
    }

    public static class Canceller implements Listener {
        boolean save;
        boolean load;

        @EventHandler
        public void onSave(PlayerSaveDataEvent event) {
            // The flags are read when the event fires, so the test can switch them between quits
            // and joins.
            event.setCancelled(save);
        }

        @EventHandler
        public void onLoad(PlayerLoadDataEvent event) {
            event.setCancelled(load);
        }
    }

    @Test
    void aCancelledSaveKeepsTheFileAndACancelledLoadGivesNoData() {
        CraftServer server = StandInServer.server();
        Canceller canceller = new Canceller();
        server.getPluginManager().registerEvents(canceller, server.getPlugins().get(0));
        try {
            CraftPlayer player = Main.join(server, "Jeb");
            NMS.Entity(player).setLocation(1, 70, 2, 0, 0);
            Main.quit(server, player);
            player = Main.join(server, "Jeb");
            NMS.Entity(player).setLocation(1, 80, 2, 0, 0);
            canceller.save = true;
            Main.quit(server, player);
            // The first quit saved y 70, and the second quit's save was cancelled, so the next
            // join starts at 70 rather than 80.
            assertEquals(70, Main.join(server, "Jeb").getLocation().getY());
            canceller.load = true;
            // With the load cancelled, no data arrives, so the player is not placed at the saved y
            // of 70.
            assertNotEquals(70, Main.join(server, "Jeb").getLocation().getY());
        } finally {
            // These calls remove all listeners of the two events, so neither test's listener sees
            // events from the other test.
            PlayerLoadDataEvent.getHandlerList().unregisterAll();
            PlayerSaveDataEvent.getHandlerList().unregisterAll();
        }
    }

    @Test
    void savingAndLoadingFireTheEventsAndTheLoadEventGivesTheData() {
        CraftServer server = StandInServer.server();
        Recorder recorder = new Recorder();
        server.getPluginManager().registerEvents(recorder, server.getPlugins().get(0));
        try {
            CraftPlayer player = Main.join(server, "Notch");
            NMS.Entity(player).setLocation(1, 64, 2, 0, 0);
            Main.quit(server, player);
            CraftPlayer again = Main.join(server, "Notch");
            // The first join has nothing stored, which gives load null. The quit saves y 64, and
            // the next join loads it.
            assertEquals(Arrays.asList("load null", "save 64.0", "load 64.0"), recorder.fired);
            // The Recorder replaced the loaded data, so y is 99, not the saved 64.
            assertEquals(99, again.getLocation().getY());
        } finally {
            PlayerLoadDataEvent.getHandlerList().unregisterAll();
            PlayerSaveDataEvent.getHandlerList().unregisterAll();
        }
    }
}
