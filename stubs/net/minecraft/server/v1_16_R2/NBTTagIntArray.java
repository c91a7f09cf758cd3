// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

import java.util.Arrays;
import java.util.List;

public class NBTTagIntArray implements NBTBase {
    private final int[] data;

    public NBTTagIntArray(int[] data) {
        this.data = data;
    }

    public NBTTagIntArray(List<Integer> data) {
        this(new int[data.size()]);
        for (int i = 0; i < this.data.length; i++)
            this.data[i] = data.get(i);
    }

    public int[] getInts() {
        return data;
    }

    @Override
    public byte getTypeId() {
        return 11;
    }

    @Override
    public NBTTagIntArray clone() {
        return new NBTTagIntArray(data.clone());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NBTTagIntArray && Arrays.equals(data, ((NBTTagIntArray) o).data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(data);
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("[I;");
        for (int i = 0; i < data.length; i++)
            text.append(i == 0 ? "" : ",").append(data[i]).append("");
        return text.append(']').toString();
    }
}
