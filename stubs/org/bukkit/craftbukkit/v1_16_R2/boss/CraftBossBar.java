// Stand-in for CraftBukkit.
package org.bukkit.craftbukkit.v1_16_R2.boss;

import net.minecraft.server.v1_16_R2.BossBattleServer;

import org.bukkit.boss.BossBar;

public class CraftBossBar implements BossBar {
    private final BossBattleServer handle;

    public CraftBossBar(BossBattleServer handle) {
        this.handle = handle;
    }

    public BossBattleServer getHandle() {
        return handle;
    }
}
