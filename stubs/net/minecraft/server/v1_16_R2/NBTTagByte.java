// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class NBTTagByte extends NBTNumber {
    private NBTTagByte(byte value) {
        super(value, 1, "b");
    }

    public static NBTTagByte a(byte value) {
        return new NBTTagByte(value);
    }
}
