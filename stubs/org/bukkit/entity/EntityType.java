// Stand-in for the Bukkit API.
package org.bukkit.entity;

public enum EntityType {
    AREA_EFFECT_CLOUD("area_effect_cloud"),
    ARMOR_STAND("armor_stand"),
    ARROW("arrow"),
    BAT("bat"),
    BEE("bee"),
    BLAZE("blaze"),
    BOAT("boat"),
    CAT("cat"),
    CAVE_SPIDER("cave_spider"),
    CHICKEN("chicken"),
    COD("cod"),
    COW("cow"),
    CREEPER("creeper"),
    DOLPHIN("dolphin"),
    DONKEY("donkey"),
    DRAGON_FIREBALL("dragon_fireball"),
    DROPPED_ITEM("item"),
    DROWNED("drowned"),
    EGG("egg"),
    ELDER_GUARDIAN("elder_guardian"),
    ENDERMAN("enderman"),
    ENDERMITE("endermite"),
    ENDER_CRYSTAL("end_crystal"),
    ENDER_DRAGON("ender_dragon"),
    ENDER_PEARL("ender_pearl"),
    ENDER_SIGNAL("eye_of_ender"),
    EVOKER("evoker"),
    EVOKER_FANGS("evoker_fangs"),
    EXPERIENCE_ORB("experience_orb", ExperienceOrb.class),
    FALLING_BLOCK("falling_block"),
    FIREBALL("fireball"),
    FIREWORK("firework_rocket"),
    FISHING_HOOK("fishing_bobber"),
    FOX("fox"),
    GHAST("ghast"),
    GIANT("giant"),
    GUARDIAN("guardian"),
    HOGLIN("hoglin"),
    HORSE("horse"),
    HUSK("husk"),
    ILLUSIONER("illusioner"),
    IRON_GOLEM("iron_golem"),
    ITEM_FRAME("item_frame"),
    LEASH_HITCH("leash_knot"),
    LIGHTNING("lightning_bolt"),
    LLAMA("llama"),
    LLAMA_SPIT("llama_spit"),
    MAGMA_CUBE("magma_cube"),
    MINECART("minecart"),
    MINECART_CHEST("chest_minecart"),
    MINECART_COMMAND("command_block_minecart"),
    MINECART_FURNACE("furnace_minecart"),
    MINECART_HOPPER("hopper_minecart"),
    MINECART_MOB_SPAWNER("spawner_minecart"),
    MINECART_TNT("tnt_minecart"),
    MULE("mule"),
    MUSHROOM_COW("mooshroom"),
    OCELOT("ocelot"),
    PAINTING("painting", Painting.class),
    PANDA("panda"),
    PARROT("parrot"),
    PHANTOM("phantom"),
    PIG("pig"),
    PIGLIN("piglin"),
    PIGLIN_BRUTE("piglin_brute"),
    PILLAGER("pillager"),
    PLAYER("player", Player.class),
    POLAR_BEAR("polar_bear"),
    PRIMED_TNT("tnt"),
    PUFFERFISH("pufferfish"),
    RABBIT("rabbit"),
    RAVAGER("ravager"),
    SALMON("salmon"),
    SHEEP("sheep"),
    SHULKER("shulker"),
    SHULKER_BULLET("shulker_bullet"),
    SILVERFISH("silverfish"),
    SKELETON("skeleton"),
    SKELETON_HORSE("skeleton_horse"),
    SLIME("slime"),
    SMALL_FIREBALL("small_fireball"),
    SNOWBALL("snowball"),
    SNOWMAN("snow_golem"),
    SPECTRAL_ARROW("spectral_arrow"),
    SPIDER("spider"),
    SPLASH_POTION("potion"),
    SQUID("squid"),
    STRAY("stray"),
    STRIDER("strider"),
    THROWN_EXP_BOTTLE("experience_bottle"),
    TRADER_LLAMA("trader_llama"),
    TRIDENT("trident"),
    TROPICAL_FISH("tropical_fish"),
    TURTLE("turtle"),
    VEX("vex"),
    VILLAGER("villager"),
    VINDICATOR("vindicator"),
    WANDERING_TRADER("wandering_trader"),
    WITCH("witch"),
    WITHER("wither"),
    WITHER_SKELETON("wither_skeleton"),
    WITHER_SKULL("wither_skull"),
    WOLF("wolf"),
    ZOGLIN("zoglin"),
    ZOMBIE("zombie"),
    ZOMBIE_HORSE("zombie_horse"),
    ZOMBIE_VILLAGER("zombie_villager"),
    ZOMBIFIED_PIGLIN("zombified_piglin");

    private final String name;
    private final Class<? extends Entity> clazz;

    /**
     * Types made through this constructor have a null entity class in this stub, whereas Bukkit
     * gives each of these types its own entity interface from getEntityClass.
     */
    EntityType(String name) {
        this(name, null);
    }

    EntityType(String name, Class<? extends Entity> clazz) {
        this.name = name;
        this.clazz = clazz;
    }

    public String getName() {
        return name;
    }

    public Class<? extends Entity> getEntityClass() {
        return clazz;
    }

    public static EntityType fromName(String name) {
        for (EntityType type : values()) {
            if (type.name.equalsIgnoreCase(name)) {
                return type;
            }
        }
        return null;
    }
}
