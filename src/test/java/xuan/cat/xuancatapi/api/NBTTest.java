/*
 * Exercises the public NBT facade against a booted server. It parses text, edits entity NBT and
 * reads it back both whole and through the persistent-values view, and tags an item and rebuilds
 * it from NBT.
 */
package xuan.cat.xuancatapi.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import xuan.cat.xuancatapi.StandInServer;
import xuan.cat.xuancatapi.api.nbt.NBTCompound;

class NBTTest {

    @BeforeEach
    void boot() {
        // This runs before each test; the server boots only on first use, but Bukkit.setServer is
        // applied again every time.
        StandInServer.server();
    }

    @Test
    void textIsReadBackThroughTypedGetters() throws Exception {
        NBTCompound nbt = NBT.fromString("{name:'Bob',level:3,pos:[1.5d,2.5d],tag:{on:1b}}");
        assertEquals("Bob", nbt.getString("name"));
        assertEquals(3, nbt.getInt("level"));
        // Index 1 of pos is the second element, 2.5, and the d suffix makes both values doubles.
        assertEquals(2.5, nbt.getListDouble("pos").get(1));
        assertTrue(nbt.getCompound("tag").getBoolean("on"));
        // Truncated text must throw the parser's syntax exception rather than return a partial
        // compound.
        assertThrows(CommandSyntaxException.class, () -> NBT.fromString("{name:"));
    }

    @Test
    void entityNBTIsChangedAndWrittenBack() {
        Entity pig = NMS.World(StandInServer.world()).spawnVirtualEntity(EntityType.PIG);
        NBTCompound nbt = NBT.getEntityNBT(pig);
        nbt.setString("CustomName", "{\"text\":\"Bob\"}");
        // A value written under BukkitValues in the entity NBT must be visible through the
        // permanent-NBT view, as the check below confirms.
        nbt.getCompound("BukkitValues").setString("plugin:key", "a");
        NBT.setEntityNBT(pig, nbt);
        assertTrue(NBT.getEntityNBT(pig).getString("CustomName").contains("\"Bob\""));
        assertEquals("a", NBT.getEntityPermanentNBT(pig).getString("plugin:key"));

        NBTCompound values = NBT.getEntityPermanentNBT(pig);
        values.setString("plugin:key", "b");
        NBT.setEntityPermanentNBT(pig, values);
        // The reverse direction: a value set through the permanent view appears under BukkitValues
        // in the full entity NBT.
        assertEquals("b", NBT.getEntityNBT(pig).getCompound("BukkitValues").getString("plugin:key"));
    }

    @Test
    void itemTagIsSetAndTheItemSurvivesItsNBT() {
        ItemStack item = new ItemStack(Material.STONE, 3);
        NBTCompound tag = NBT.createCompound();
        tag.setString("owner", "Bob");
        ItemStack tagged = NBT.setItemNBT(item, tag);
        assertEquals("Bob", NBT.getItemNBT(tagged).getString("owner"));
        // This fails if setItemNBT tags its input in place and returns that same stack.
        assertNotEquals(item, tagged);

        NBTCompound nbt = NMS.Item(tagged).toNBT();
        assertEquals("minecraft:stone", nbt.getString("id"));
        // Rebuilding from the full NBT, whose id is minecraft:stone, must give a stack equal to
        // the tagged one.
        assertEquals(tagged, NMS.Item(nbt).getItem());
    }
}
