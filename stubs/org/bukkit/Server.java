// Stand-in for the Bukkit API.
package org.bukkit;

import java.util.Collection;
import java.util.List;
import java.util.logging.Logger;

import org.bukkit.block.data.BlockData;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemFactory;

import org.bukkit.plugin.PluginManager;

public interface Server {
    PluginManager getPluginManager();

    Logger getLogger();

    boolean isPrimaryThread();

    boolean getOnlineMode();

    List<World> getWorlds();

    Collection<? extends Player> getOnlinePlayers();

    ItemFactory getItemFactory();

    BlockData createBlockData(Material material);
}
