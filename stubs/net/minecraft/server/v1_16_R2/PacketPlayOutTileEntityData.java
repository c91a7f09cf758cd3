// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class PacketPlayOutTileEntityData implements Packet<Object> {
    private BlockPosition a;
    private int b;
    private NBTTagCompound c;

    public PacketPlayOutTileEntityData(BlockPosition a, int b, NBTTagCompound c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
