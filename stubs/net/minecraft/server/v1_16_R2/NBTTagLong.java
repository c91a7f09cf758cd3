// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class NBTTagLong extends NBTNumber {
    private NBTTagLong(long value) {
        super(value, 4, "L");
    }

    /**
     * Always makes a new tag here, where the game reuses shared tags for values -128 to 1024.
     */
    public static NBTTagLong a(long value) {
        return new NBTTagLong(value);
    }
}
