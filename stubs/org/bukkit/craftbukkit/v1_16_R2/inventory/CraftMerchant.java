// Stand-in for CraftBukkit.
package org.bukkit.craftbukkit.v1_16_R2.inventory;

import net.minecraft.server.v1_16_R2.IMerchant;

import org.bukkit.inventory.Merchant;

public class CraftMerchant implements Merchant {
    private final IMerchant merchant;

    public CraftMerchant(IMerchant merchant) {
        this.merchant = merchant;
    }

    public IMerchant getMerchant() {
        return merchant;
    }
}
