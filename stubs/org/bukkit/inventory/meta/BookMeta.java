// Stand-in for the Bukkit API.
package org.bukkit.inventory.meta;

import java.util.List;

public interface BookMeta extends ItemMeta {
    List<String> getPages();

    void setPages(List<String> pages);

    @Override
    BookMeta clone();
}
