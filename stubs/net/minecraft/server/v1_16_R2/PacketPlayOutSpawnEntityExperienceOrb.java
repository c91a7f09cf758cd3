// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class PacketPlayOutSpawnEntityExperienceOrb implements Packet<Object> {
    private int a;

    public PacketPlayOutSpawnEntityExperienceOrb(EntityExperienceOrb entity) {
        this.a = entity.getId();
    }
}
