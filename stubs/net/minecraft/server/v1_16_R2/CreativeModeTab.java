// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class CreativeModeTab {
    public static final CreativeModeTab b = new CreativeModeTab(), c = new CreativeModeTab(), d = new CreativeModeTab(),
            e = new CreativeModeTab(), f = new CreativeModeTab(), g = new CreativeModeTab(), h = new CreativeModeTab(),
            i = new CreativeModeTab(), j = new CreativeModeTab(), k = new CreativeModeTab(), l = new CreativeModeTab(),
            m = new CreativeModeTab(), n = new CreativeModeTab();
}
