// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class PacketPlayOutAttachEntity implements Packet<Object> {
    private int a;
    private int b;

    public PacketPlayOutAttachEntity(Entity entity, Entity attach) {
        this.a = entity.getId();
        // A null holder gives 0 here; the server sends -1.
        this.b = attach != null ? attach.getId() : 0;
    }
}
