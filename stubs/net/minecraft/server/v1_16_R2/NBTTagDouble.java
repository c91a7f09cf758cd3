// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class NBTTagDouble extends NBTNumber {
    private NBTTagDouble(double value) {
        super(value, 6, "d");
    }

    public static NBTTagDouble a(double value) {
        return new NBTTagDouble(value);
    }
}
