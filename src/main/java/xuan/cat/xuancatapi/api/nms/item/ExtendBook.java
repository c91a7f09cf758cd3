package xuan.cat.xuancatapi.api.nms.item;

import java.util.List;

/**
 * An item whose pages can be written, such as a book and quill.
 */
public interface ExtendBook extends ExtendItemStack {

    /**
     * Each inner list is one page; its lines are joined with newlines.
     */
    public void setAllContent(List<List<String>> content);

}
