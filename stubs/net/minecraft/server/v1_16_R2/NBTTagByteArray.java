// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

import java.util.Arrays;
import java.util.List;

public class NBTTagByteArray implements NBTBase {
    private final byte[] data;

    public NBTTagByteArray(byte[] data) {
        this.data = data;
    }

    public NBTTagByteArray(List<Byte> data) {
        this(new byte[data.size()]);
        for (int i = 0; i < this.data.length; i++)
            this.data[i] = data.get(i);
    }

    public byte[] getBytes() {
        return data;
    }

    @Override
    public byte getTypeId() {
        return 7;
    }

    @Override
    public NBTTagByteArray clone() {
        return new NBTTagByteArray(data.clone());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NBTTagByteArray && Arrays.equals(data, ((NBTTagByteArray) o).data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(data);
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("[B;");
        for (int i = 0; i < data.length; i++)
            text.append(i == 0 ? "" : ",").append(data[i]).append("B");
        return text.append(']').toString();
    }
}
