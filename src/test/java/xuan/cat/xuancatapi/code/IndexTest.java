/*
 * Starts a fresh CraftServer through Main.start and checks that the first plugin is an enabled
 * Index. It also checks that MinecraftVersion is read from the server class's package: the real
 * class gives V1_16_R2, and an anonymous subclass in a package naming no version gives OTHER. Both
 * tests disable the plugins in a finally block, so this happens even when an assertion fails.
 */
package xuan.cat.xuancatapi.code;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.craftbukkit.Main;
import org.bukkit.craftbukkit.v1_16_R2.CraftServer;
import org.junit.jupiter.api.Test;

import xuan.cat.xuancatapi.api.MinecraftVersion;

class IndexTest {

    @Test
    void startEnablesThePluginAndDetectsTheVersion() throws Exception {
        CraftServer server = Main.start(new CraftServer());
        try {
            assertTrue(server.getPlugins().get(0) instanceof Index);
            assertTrue(server.getPlugins().get(0).isEnabled());
            assertEquals(MinecraftVersion.V1_16_R2, MinecraftVersion.getMinecraftVersion());
        } finally {
            server.disablePlugins();
        }
    }

    @Test
    void unknownServerPackageGivesOther() throws Exception {
        // This subclass lives in the test's package, which names no version
        CraftServer server = Main.start(new CraftServer() { });
        try {
            assertEquals(MinecraftVersion.OTHER, MinecraftVersion.getMinecraftVersion());
        } finally {
            server.disablePlugins();
        }
    }
}
