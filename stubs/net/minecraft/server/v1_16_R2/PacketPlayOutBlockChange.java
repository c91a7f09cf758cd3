// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class PacketPlayOutBlockChange implements Packet<Object> {
    private BlockPosition a;
    public IBlockData block;

    public PacketPlayOutBlockChange(IBlockAccess world, BlockPosition a) {
        this.a = a;
        this.block = world.getType(a);
    }
}
