// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class PacketPlayInClientCommand implements Packet<Object> {
    private EnumClientCommand a;

    public PacketPlayInClientCommand(EnumClientCommand a) {
        this.a = a;
    }

    public enum EnumClientCommand {
        PERFORM_RESPAWN, REQUEST_STATS
    }
}
