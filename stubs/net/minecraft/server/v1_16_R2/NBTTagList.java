// Stand-in for the game server: a list of tags of one type.
package net.minecraft.server.v1_16_R2;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends AbstractList<NBTBase> implements NBTBase {
    private final List<NBTBase> list = new ArrayList<>();
    private byte type;

    @Override
    public byte getTypeId() {
        return 9;
    }

    public byte d_() {
        return type;
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public NBTBase get(int index) {
        return list.get(index);
    }

    @Override
    public NBTBase set(int index, NBTBase tag) {
        // With one element, a tag of any type may replace it and becomes the list type; the
        // server's list keeps its type and throws on a mismatch.
        check(tag, size() == 1);
        return list.set(index, tag);
    }

    @Override
    public void add(int index, NBTBase tag) {
        check(tag, isEmpty());
        list.add(index, tag);
    }

    @Override
    public NBTBase remove(int index) {
        NBTBase tag = list.remove(index);
        if (list.isEmpty())
            type = 0;
        return tag;
    }

    private void check(NBTBase tag, boolean free) {
        if (!free && tag.getTypeId() != type)
            throw new UnsupportedOperationException("Trying to add tag of type " + tag.getTypeId() + " to list of " + type);
        type = tag.getTypeId();
    }

    @Override
    public NBTTagList clone() {
        NBTTagList copy = new NBTTagList();
        for (NBTBase tag : list)
            copy.add(tag.clone());
        return copy;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("[");
        for (NBTBase tag : list)
            text.append(text.length() == 1 ? "" : ",").append(tag);
        return text.append(']').toString();
    }
}
