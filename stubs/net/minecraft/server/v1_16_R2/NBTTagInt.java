// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class NBTTagInt extends NBTNumber {
    private NBTTagInt(int value) {
        super(value, 3, "");
    }

    public static NBTTagInt a(int value) {
        return new NBTTagInt(value);
    }
}
