/*
 * Translates Bukkit sounds, potion effects, materials and entity types into server registry keys,
 * lists every registered block and item as Bukkit materials, and maps a material's creative tab to
 * the API's tab enum. Each key method turns the Bukkit value into its server-side object through a
 * CraftBukkit bridge, an explicit switch or the effect id. It then looks that object up in the
 * matching IRegistry and passes a fixed category word plus that key to SystemUtils.a, whose string
 * it returns. The class holds no state, so calls need no particular order, and each list method
 * builds a fresh list.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.nms;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.server.v1_16_R2.Block;
import net.minecraft.server.v1_16_R2.CreativeModeTab;
import net.minecraft.server.v1_16_R2.EntityTypes;
import net.minecraft.server.v1_16_R2.IRegistry;
import net.minecraft.server.v1_16_R2.Item;
import net.minecraft.server.v1_16_R2.MobEffectList;
import net.minecraft.server.v1_16_R2.SystemUtils;

import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.craftbukkit.v1_16_R2.CraftSound;
import org.bukkit.craftbukkit.v1_16_R2.util.CraftMagicNumbers;
import org.bukkit.entity.EntityType;
import org.bukkit.potion.PotionEffectType;

import xuan.cat.xuancatapi.api.nms.ExtendRegistry;
import xuan.cat.xuancatapi.api.nms.item.CreativeModeTabType;

/**
 * Stateless: every method reads the live server registries at call time.
 */
public class CodeExtendRegistry implements ExtendRegistry {



    /**
     * The conversion takes two hops: CraftSound.getSound turns the Bukkit enum into its sound
     * name, and getSoundEffect resolves that name to the server SoundEffect, whose registry key is
     * passed under the category "sound".
     */
    @Override
    public String getSoundKey(Sound sound) {
        return SystemUtils.a("sound", IRegistry.SOUND_EVENT.getKey(CraftSound.getSoundEffect(CraftSound.getSound(sound))));
    }




    /**
     * The server effect is found through the Bukkit type's numeric id with MobEffectList.fromId,
     * not by name, and its registry key is passed under the category "effect".
     */
    @Override
    public String getEffectKey(PotionEffectType effectType) {
        return SystemUtils.a("effect", IRegistry.MOB_EFFECT.getKey(MobEffectList.fromId(effectType.getId())));
    }




    /**
     * Uses the block side of the material through CraftMagicNumbers.getBlock and passes the key
     * under "block"; getItemKey is the item-side counterpart built the same way.
     */
    @Override
    public String getBlockKey(Material material) {
        return SystemUtils.a("block", IRegistry.BLOCK.getKey(CraftMagicNumbers.getBlock(material)));
    }




    /**
     * Bukkit and server entity types are paired by an explicit switch because several names
     * differ, for example ENDER_CRYSTAL becomes END_CRYSTAL, ENDER_SIGNAL becomes EYE_OF_ENDER and
     * MUSHROOM_COW becomes MOOSHROOM. Any constant without a case returns null instead of a key,
     * so callers must handle null. A null argument throws NullPointerException, because a switch
     * on a null enum does so.
     */
    @Override
    public String getEntityTypeKey(EntityType entityType) {
        EntityTypes<?> nms;
        switch (entityType) {
            case AREA_EFFECT_CLOUD:
                nms = EntityTypes.AREA_EFFECT_CLOUD;
                break;
            case ARMOR_STAND:
                nms = EntityTypes.ARMOR_STAND;
                break;
            case ARROW:
                nms = EntityTypes.ARROW;
                break;
            case BAT:
                nms = EntityTypes.BAT;
                break;
            case BEE:
                nms = EntityTypes.BEE;
                break;
            case BLAZE:
                nms = EntityTypes.BLAZE;
                break;
            case BOAT:
                nms = EntityTypes.BOAT;
                break;
            case CAT:
                nms = EntityTypes.CAT;
                break;
            case CAVE_SPIDER:
                nms = EntityTypes.CAVE_SPIDER;
                break;
            case CHICKEN:
                nms = EntityTypes.CHICKEN;
                break;
            case COD:
                nms = EntityTypes.COD;
                break;
            case COW:
                nms = EntityTypes.COW;
                break;
            case CREEPER:
                nms = EntityTypes.CREEPER;
                break;
            case DONKEY:
                nms = EntityTypes.DONKEY;
                break;
            case DOLPHIN:
                nms = EntityTypes.DOLPHIN;
                break;
            case DRAGON_FIREBALL:
                nms = EntityTypes.DRAGON_FIREBALL;
                break;
            case DROWNED:
                nms = EntityTypes.DROWNED;
                break;
            case ELDER_GUARDIAN:
                nms = EntityTypes.ELDER_GUARDIAN;
                break;
            case ENDER_CRYSTAL:
                nms = EntityTypes.END_CRYSTAL;
                break;
            case ENDER_DRAGON:
                nms = EntityTypes.ENDER_DRAGON;
                break;
            case ENDERMAN:
                nms = EntityTypes.ENDERMAN;
                break;
            case ENDERMITE:
                nms = EntityTypes.ENDERMITE;
                break;
            case EVOKER_FANGS:
                nms = EntityTypes.EVOKER_FANGS;
                break;
            case EVOKER:
                nms = EntityTypes.EVOKER;
                break;
            case EXPERIENCE_ORB:
                nms = EntityTypes.EXPERIENCE_ORB;
                break;
            case ENDER_SIGNAL:
                nms = EntityTypes.EYE_OF_ENDER;
                break;
            case FALLING_BLOCK:
                nms = EntityTypes.FALLING_BLOCK;
                break;
            case FIREWORK:
                nms = EntityTypes.FIREWORK_ROCKET;
                break;
            case FOX:
                nms = EntityTypes.FOX;
                break;
            case GHAST:
                nms = EntityTypes.GHAST;
                break;
            case GIANT:
                nms = EntityTypes.GIANT;
                break;
            case GUARDIAN:
                nms = EntityTypes.GUARDIAN;
                break;
            case HORSE:
                nms = EntityTypes.HORSE;
                break;
            case HUSK:
                nms = EntityTypes.HUSK;
                break;
            case ILLUSIONER:
                nms = EntityTypes.ILLUSIONER;
                break;
            // Bukkit's DROPPED_ITEM is the server's plain ITEM entity.
            case DROPPED_ITEM:
                nms = EntityTypes.ITEM;
                break;
            case ITEM_FRAME:
                nms = EntityTypes.ITEM_FRAME;
                break;
            case FIREBALL:
                nms = EntityTypes.FIREBALL;
                break;
            case LEASH_HITCH:
                nms = EntityTypes.LEASH_KNOT;
                break;
            case LLAMA:
                nms = EntityTypes.LLAMA;
                break;
            case LLAMA_SPIT:
                nms = EntityTypes.LLAMA_SPIT;
                break;
            case MAGMA_CUBE:
                nms = EntityTypes.MAGMA_CUBE;
                break;
            case MINECART:
                nms = EntityTypes.MINECART;
                break;
            case MINECART_CHEST:
                nms = EntityTypes.CHEST_MINECART;
                break;
            case MINECART_COMMAND:
                nms = EntityTypes.COMMAND_BLOCK_MINECART;
                break;
            case MINECART_FURNACE:
                nms = EntityTypes.FURNACE_MINECART;
                break;
            case MINECART_HOPPER:
                nms = EntityTypes.HOPPER_MINECART;
                break;
            case MINECART_MOB_SPAWNER:
                nms = EntityTypes.SPAWNER_MINECART;
                break;
            case MINECART_TNT:
                nms = EntityTypes.TNT_MINECART;
                break;
            case MULE:
                nms = EntityTypes.MULE;
                break;
            case MUSHROOM_COW:
                nms = EntityTypes.MOOSHROOM;
                break;
            case OCELOT:
                nms = EntityTypes.OCELOT;
                break;
            case PAINTING:
                nms = EntityTypes.PAINTING;
                break;
            case PANDA:
                nms = EntityTypes.PANDA;
                break;
            case PARROT:
                nms = EntityTypes.PARROT;
                break;
            case PIG:
                nms = EntityTypes.PIG;
                break;
            case PUFFERFISH:
                nms = EntityTypes.PUFFERFISH;
                break;
            case PIGLIN:
                nms = EntityTypes.PIGLIN;
                break;
            case PIGLIN_BRUTE:
                nms = EntityTypes.PIGLIN_BRUTE;
                break;
            case HOGLIN:
                nms = EntityTypes.HOGLIN;
                break;
            case ZOGLIN:
                nms = EntityTypes.ZOGLIN;
                break;
            case STRIDER:
                nms = EntityTypes.STRIDER;
                break;
            case ZOMBIFIED_PIGLIN:
                nms = EntityTypes.ZOMBIFIED_PIGLIN;
                break;
            case POLAR_BEAR:
                nms = EntityTypes.POLAR_BEAR;
                break;
            // PRIMED_TNT maps to the server TNT entity; the TNT minecart is the separate
            // MINECART_TNT case above.
            case PRIMED_TNT:
                nms = EntityTypes.TNT;
                break;
            case RABBIT:
                nms = EntityTypes.RABBIT;
                break;
            case SALMON:
                nms = EntityTypes.SALMON;
                break;
            case SHEEP:
                nms = EntityTypes.SHEEP;
                break;
            case SHULKER:
                nms = EntityTypes.SHULKER;
                break;
            case SHULKER_BULLET:
                nms = EntityTypes.SHULKER_BULLET;
                break;
            case SILVERFISH:
                nms = EntityTypes.SILVERFISH;
                break;
            case SKELETON:
                nms = EntityTypes.SKELETON;
                break;
            case SKELETON_HORSE:
                nms = EntityTypes.SKELETON_HORSE;
                break;
            case SLIME:
                nms = EntityTypes.SLIME;
                break;
            case SMALL_FIREBALL:
                nms = EntityTypes.SMALL_FIREBALL;
                break;
            case SNOWMAN:
                nms = EntityTypes.SNOW_GOLEM;
                break;
            case SNOWBALL:
                nms = EntityTypes.SNOWBALL;
                break;
            case SPECTRAL_ARROW:
                nms = EntityTypes.SPECTRAL_ARROW;
                break;
            case SPIDER:
                nms = EntityTypes.SPIDER;
                break;
            case SQUID:
                nms = EntityTypes.SQUID;
                break;
            case STRAY:
                nms = EntityTypes.STRAY;
                break;
            case TRADER_LLAMA:
                nms = EntityTypes.TRADER_LLAMA;
                break;
            case TROPICAL_FISH:
                nms = EntityTypes.TROPICAL_FISH;
                break;
            case TURTLE:
                nms = EntityTypes.TURTLE;
                break;
            case EGG:
                nms = EntityTypes.EGG;
                break;
            case ENDER_PEARL:
                nms = EntityTypes.ENDER_PEARL;
                break;
            case THROWN_EXP_BOTTLE:
                nms = EntityTypes.EXPERIENCE_BOTTLE;
                break;
            // SPLASH_POTION maps to the server's single POTION entity type.
            case SPLASH_POTION:
                nms = EntityTypes.POTION;
                break;
            case TRIDENT:
                nms = EntityTypes.TRIDENT;
                break;
            case VEX:
                nms = EntityTypes.VEX;
                break;
            case VILLAGER:
                nms = EntityTypes.VILLAGER;
                break;
            case IRON_GOLEM:
                nms = EntityTypes.IRON_GOLEM;
                break;
            case VINDICATOR:
                nms = EntityTypes.VINDICATOR;
                break;
            case PILLAGER:
                nms = EntityTypes.PILLAGER;
                break;
            case WANDERING_TRADER:
                nms = EntityTypes.WANDERING_TRADER;
                break;
            case WITCH:
                nms = EntityTypes.WITCH;
                break;
            case WITHER:
                nms = EntityTypes.WITHER;
                break;
            case WITHER_SKELETON:
                nms = EntityTypes.WITHER_SKELETON;
                break;
            case WITHER_SKULL:
                nms = EntityTypes.WITHER_SKULL;
                break;
            case WOLF:
                nms = EntityTypes.WOLF;
                break;
            case ZOMBIE:
                nms = EntityTypes.ZOMBIE;
                break;
            case ZOMBIE_HORSE:
                nms = EntityTypes.ZOMBIE_HORSE;
                break;
            case ZOMBIE_VILLAGER:
                nms = EntityTypes.ZOMBIE_VILLAGER;
                break;
            case PHANTOM:
                nms = EntityTypes.PHANTOM;
                break;
            case RAVAGER:
                nms = EntityTypes.RAVAGER;
                break;
            case LIGHTNING:
                nms = EntityTypes.LIGHTNING_BOLT;
                break;
            case PLAYER:
                nms = EntityTypes.PLAYER;
                break;
            case FISHING_HOOK:
                nms = EntityTypes.FISHING_BOBBER;
                break;
            // Unlisted types leave here with null and skip the registry lookup entirely.
            default:
                return null;
        }
        // Reached only after a case has set nms; the key is passed under the category "entity".
        return SystemUtils.a("entity", IRegistry.ENTITY_TYPE.getKey(nms));
    }




    /**
     * The material is converted with CraftMagicNumbers.getItem and its item registry key is passed
     * under "item".
     */
    @Override
    public String getItemKey(Material material) {
        return SystemUtils.a("item", IRegistry.ITEM.getKey(CraftMagicNumbers.getItem(material)));
    }




    /**
     * Walks the block registry in its iteration order and converts each block back to a Material.
     * The result has one entry per registered block and is a new, mutable ArrayList on every call.
     */
    @Override
    public List<Material> getBlocks() {
        Iterator<Block> iterator = IRegistry.BLOCK.iterator();
        List<Material> materials = new ArrayList<>();
        Block block;
        while (iterator.hasNext()) {
            block = iterator.next();
            // getMaterial(Block) runs the reverse of the getBlock conversion used in getBlockKey.
            materials.add(CraftMagicNumbers.getMaterial(block));
        }
        return materials;
    }




    /**
     * Same walk as getBlocks, but over the item registry, with each Item converted through
     * CraftMagicNumbers.getMaterial(Item).
     */
    @Override
    public List<Material> getItems() {
        Iterator<Item> iterator = IRegistry.ITEM.iterator();
        List<Material> materials = new ArrayList<>();
        Item item;
        while (iterator.hasNext()) {
            item = iterator.next();
            materials.add(CraftMagicNumbers.getMaterial(item));
        }
        return materials;
    }




    /**
     * Reads the tab object through the material's item, then identifies it by reference against
     * the static CreativeModeTab fields; a tab that matches none of them falls back to MISC.
     */
    @Override
    public CreativeModeTabType getCreativeModeTabType(Material material) {
        CreativeModeTab creativeModeTab;
        // A block material is converted to its Block and then to that block's Item, so both
        // branches take the tab from an Item; a non-block material goes straight to its Item.
        if (material.isBlock()) {
            creativeModeTab = CraftMagicNumbers.getBlock(material).getItem().q();
        } else {
            creativeModeTab = CraftMagicNumbers.getItem(material).q();
        }
        // The comparisons use == against the static fields. Fields f and l both map to MISC, and
        // so does the final else, so a MISC result can come from three different outcomes.
        if (creativeModeTab == CreativeModeTab.b) {
            return CreativeModeTabType.BUILDING_BLOCKS;
        } else if (creativeModeTab == CreativeModeTab.c) {
            return CreativeModeTabType.DECORATIONS;
        } else if (creativeModeTab == CreativeModeTab.d) {
            return CreativeModeTabType.REDSTONE;
        } else if (creativeModeTab == CreativeModeTab.e) {
            return CreativeModeTabType.TRANSPORTATION;
        } else if (creativeModeTab == CreativeModeTab.f) {
            return CreativeModeTabType.MISC;
        } else if (creativeModeTab == CreativeModeTab.g) {
            return CreativeModeTabType.SEARCH;
        } else if (creativeModeTab == CreativeModeTab.h) {
            return CreativeModeTabType.FOOD;
        } else if (creativeModeTab == CreativeModeTab.i) {
            return CreativeModeTabType.TOOLS;
        } else if (creativeModeTab == CreativeModeTab.j) {
            return CreativeModeTabType.COMBAT;
        } else if (creativeModeTab == CreativeModeTab.k) {
            return CreativeModeTabType.BREWING;
        } else if (creativeModeTab == CreativeModeTab.l) {
            return CreativeModeTabType.MISC;
        } else if (creativeModeTab == CreativeModeTab.m) {
            return CreativeModeTabType.HOTBAR;
        } else if (creativeModeTab == CreativeModeTab.n) {
            return CreativeModeTabType.INVENTORY;
        } else {
            return CreativeModeTabType.MISC;
        }
    }
}
