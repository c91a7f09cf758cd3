package xuan.cat.xuancatapi.api.nms;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.EntityType;
import org.bukkit.potion.PotionEffectType;

import xuan.cat.xuancatapi.api.nms.item.CreativeModeTabType;

/**
 * Reads the server's built-in registries: translation keys, block and item lists, creative tabs.
 */
public interface ExtendRegistry {

    /**
     * Keys have the form "type.namespace.path", such as "block.minecraft.stone".
     */
    public String getSoundKey(Sound sound);

    public String getEffectKey(PotionEffectType effectType);

    public String getBlockKey(Material material);

    /**
     * Returns null for an entity type the server has no key for.
     */
    public String getEntityTypeKey(EntityType entityType);

    /**
     * One Material can have both a block key and an item key, for example "block.minecraft.stone"
     * and "item.minecraft.stone".
     */
    public String getItemKey(Material material);

    /**
     * The block and item lists are separate, and a Material such as stone appears in both.
     */
    public List<Material> getBlocks();

    public List<Material> getItems();

    public CreativeModeTabType getCreativeModeTabType(Material material);

}
