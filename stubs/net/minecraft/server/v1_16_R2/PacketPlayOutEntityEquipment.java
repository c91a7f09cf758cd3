// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class PacketPlayOutEntityEquipment implements Packet<Object> {
    private int a;
    private java.util.List<com.mojang.datafixers.util.Pair<EnumItemSlot, ItemStack>> b;

    public PacketPlayOutEntityEquipment(int a, java.util.List<com.mojang.datafixers.util.Pair<EnumItemSlot, ItemStack>> b) {
        this.a = a;
        this.b = b;
    }
}
