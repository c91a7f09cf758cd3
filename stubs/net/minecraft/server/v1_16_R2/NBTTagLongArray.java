// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

import java.util.Arrays;
import java.util.List;

public class NBTTagLongArray implements NBTBase {
    private final long[] data;

    public NBTTagLongArray(long[] data) {
        this.data = data;
    }

    public NBTTagLongArray(List<Long> data) {
        this(new long[data.size()]);
        for (int i = 0; i < this.data.length; i++)
            this.data[i] = data.get(i);
    }

    public long[] getLongs() {
        return data;
    }

    @Override
    public byte getTypeId() {
        return 12;
    }

    @Override
    public NBTTagLongArray clone() {
        return new NBTTagLongArray(data.clone());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NBTTagLongArray && Arrays.equals(data, ((NBTTagLongArray) o).data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(data);
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("[L;");
        for (int i = 0; i < data.length; i++)
            text.append(i == 0 ? "" : ",").append(data[i]).append("L");
        return text.append(']').toString();
    }
}
