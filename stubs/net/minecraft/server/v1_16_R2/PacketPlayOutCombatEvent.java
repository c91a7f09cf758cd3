// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class PacketPlayOutCombatEvent implements Packet<Object> {
    private EnumCombatEventType a;
    private CombatTracker b;
    private IChatBaseComponent c;

    public PacketPlayOutCombatEvent(CombatTracker b, EnumCombatEventType a, IChatBaseComponent c) {
        this.a = a;
        // Keeps the tracker; the server reads its values when built.
        this.b = b;
        this.c = c;
    }

    public enum EnumCombatEventType {
        ENTER_COMBAT, END_COMBAT, ENTITY_DIED
    }
}
