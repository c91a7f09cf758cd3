// Stand-in for the game server: a section's block states.
package net.minecraft.server.v1_16_R2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

public class DataPaletteBlock<T> {
    private final Function<NBTTagCompound, T> e;
    private final Function<T, NBTTagCompound> f;
    private final Object[] values = new Object[4096];

    public DataPaletteBlock(DataPalette<T> palette, RegistryBlockID<T> registry, Function<NBTTagCompound, T> reader, Function<T, NBTTagCompound> writer, T fallback) {
        this.e = reader;
        this.f = writer;
        Arrays.fill(values, fallback);
    }

    private static int index(int x, int y, int z) { return y << 8 | z << 4 | x; }

    @SuppressWarnings("unchecked")
    public T a(int x, int y, int z) { return (T) values[index(x, y, z)]; }

    public T setBlock(int x, int y, int z, T value) {
        T old = a(x, y, z);
        values[index(x, y, z)] = value;
        return old;
    }

    /**
     * Each of the 4096 longs holds one palette index here, while the game packs indices into bits,
     * at least four per entry, so the arrays differ.
     */
    @SuppressWarnings("unchecked")
    public void a(NBTTagCompound nbt, String paletteKey, String statesKey) {
        List<Object> palette = new ArrayList<>();
        long[] states = new long[values.length];
        for (int i = 0; i < values.length; i++) {
            if (!palette.contains(values[i]))
                palette.add(values[i]);
            states[i] = palette.indexOf(values[i]);
        }
        NBTTagList list = new NBTTagList();
        for (Object value : palette)
            list.add(f.apply((T) value));
        nbt.set(paletteKey, list);
        nbt.a(statesKey, states);
    }

    /**
     * Reads the same one-index-per-long layout, not the game's packed bits.
     */
    public void a(NBTTagList palette, long[] states) {
        List<T> decoded = new ArrayList<>();
        for (NBTBase entry : palette)
            decoded.add(e.apply((NBTTagCompound) entry));
        for (int i = 0; i < values.length && i < states.length; i++)
            values[i] = decoded.get((int) states[i]);
    }
}
