/*
 * Rebuilds a book's pages from a list of pages, each given as a list of lines, and stores them in
 * the wrapped native stack. It edits a Bukkit copy obtained from getItem. Pages are set only when
 * that copy's meta is a BookMeta. The meta is then written back and the held handle is replaced by
 * the copy's.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.nms.item;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.inventory.meta.BookMeta;
import org.bukkit.inventory.meta.ItemMeta;

import xuan.cat.xuancatapi.api.nms.item.ExtendBook;

public class CodeExtendBook extends CodeExtendItemStack implements ExtendBook {

    public CodeExtendBook(org.bukkit.inventory.ItemStack item) {
        super(item);
    }

    @Override
    public void setAllContent(List<List<String>> content) {
        org.bukkit.inventory.ItemStack item = getItem();
        ItemMeta meta = item.getItemMeta();
        if (meta instanceof BookMeta) {
            BookMeta book = (BookMeta) meta;
            List<String> pages = new ArrayList<>();
            for (int pageIndex = 0, pageCount = content.size(); pageIndex < pageCount; pageIndex++) {
                List<String> lines = content.get(pageIndex);
                StringBuilder builder = new StringBuilder();
                for (int lineIndex = 0, lineCount = lines.size(); lineIndex < lineCount; lineIndex++) {
                    // A newline goes only between lines, so ["a", "b"] becomes "a\nb", and an
                    // empty line list gives an empty page.
                    if (lineIndex != 0) {
                        builder.append("\n");
                    }
                    builder.append(lines.get(lineIndex));
                }
                pages.add(builder.toString());
            }
            book.setPages(pages);
        }
        // getItem returns a copy, so the edit takes effect only once the held handle is swapped
        // for the copy's.
        item.setItemMeta(meta);
        this.item = getHandle(item);
    }

}
