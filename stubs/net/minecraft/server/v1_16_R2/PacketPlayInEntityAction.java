// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class PacketPlayInEntityAction implements Packet<Object> {
    private int a;
    private EnumPlayerAction animation;
    private int c;

    public PacketPlayInEntityAction(int a, EnumPlayerAction animation, int c) {
        this.a = a;
        this.animation = animation;
        this.c = c;
    }

    public enum EnumPlayerAction {
        PRESS_SHIFT_KEY, RELEASE_SHIFT_KEY, STOP_SLEEPING, START_SPRINTING, STOP_SPRINTING, START_RIDING_JUMP, STOP_RIDING_JUMP, OPEN_INVENTORY, START_FALL_FLYING
    }
}
