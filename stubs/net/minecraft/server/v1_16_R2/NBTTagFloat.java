// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class NBTTagFloat extends NBTNumber {
    private NBTTagFloat(float value) {
        super(value, 5, "f");
    }

    public static NBTTagFloat a(float value) {
        return new NBTTagFloat(value);
    }
}
