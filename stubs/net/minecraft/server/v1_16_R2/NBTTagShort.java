// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class NBTTagShort extends NBTNumber {
    private NBTTagShort(short value) {
        super(value, 2, "s");
    }

    /**
     * Always makes a new tag here, where the game reuses shared tags for values -128 to 1024.
     */
    public static NBTTagShort a(short value) {
        return new NBTTagShort(value);
    }
}
