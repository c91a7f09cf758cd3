// Stand-in for CraftBukkit.
package org.bukkit.craftbukkit.v1_16_R2.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.v1_16_R2.NBTBase;
import net.minecraft.server.v1_16_R2.NBTTagList;
import net.minecraft.server.v1_16_R2.NBTTagString;

import org.bukkit.inventory.meta.BookMeta;

class CraftMetaBook extends CraftMetaItem implements BookMeta {
    @Override
    public List<String> getPages() {
        List<String> pages = new ArrayList<>();
        for (NBTBase page : tag.getList("pages", 8))
            pages.add(page.asString());
        return pages;
    }

    @Override
    public void setPages(List<String> pages) {
        NBTTagList list = new NBTTagList();
        for (String page : pages)
            list.add(NBTTagString.a(page));
        tag.set("pages", list);
    }

    @Override
    public CraftMetaBook clone() { return (CraftMetaBook) super.clone(); }
}
