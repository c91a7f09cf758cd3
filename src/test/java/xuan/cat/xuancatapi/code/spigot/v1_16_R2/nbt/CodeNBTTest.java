/*
 * Checks CodeNBT and CodeNBTCompound through the NBTCompound interface: typed setters read back,
 * getters asked for the wrong type, and parsing text of every tag type and printing it back. It
 * also covers arrays re-set from get, deep clones, and malformed text that must throw
 * CommandSyntaxException.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.nbt;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.UUID;

import org.junit.jupiter.api.Test;

import xuan.cat.xuancatapi.api.nbt.NBTCompound;
import xuan.cat.xuancatapi.api.nbt.NBTList;
import xuan.cat.xuancatapi.api.nbt.NBTType;

class CodeNBTTest {
    /**
     * ALL holds one key per tag kind. The suffixes b, s, L, f and d pick the number type, and
     * their case does not matter, as 2B and 6l show. A plain number with a dot is a double, one
     * without a dot is an int, and true is a byte 1. Quoted or bare words are strings, and [B;,
     * [I; and [L; give typed arrays.
     */
    private static final String ALL = "{b:1b, s:-2s,i:3,l:4L,f:5.5f,d:6.5,e:7d,t:true,q:'say \"hi\"',w:bare,"
            + "ba:[B;1b,2B],ia:[I;3,4],la:[L;5L,6l],li:[{x:1},{}],c:{\"a key\":\"x\\\\y\"}}";

    @Test
    void typedSettersReadBackWithTheirTypes() {
        NBTCompound nbt = new CodeNBTCompound();
        UUID id = UUID.randomUUID();
        nbt.setInt("i", 7);
        nbt.setUUID("u", id);
        nbt.setLongArray("la", new long[] {1, 2});
        // getCompound and getListString create the entry when it is missing, since later reads and
        // type checks find inner and l.
        nbt.getCompound("inner").setDouble("d", 1.5);
        NBTList<String> list = nbt.getListString("l");
        list.add("x");
        list.add("y");
        // The int stored under i reads back through getLong as 7L.
        assertEquals(7L, nbt.getLong("i"));
        assertEquals(id, nbt.getUUID("u"));
        assertTrue(nbt.hasUUID("u") && !nbt.hasUUID("i"));
        assertArrayEquals(new long[] {1, 2}, nbt.getLongArray("la"));
        assertEquals(1.5, nbt.getCompound("inner").getDouble("d"));
        assertEquals("y", nbt.getListString("l").get(1));
        assertEquals(NBTType.NBT_LIST, nbt.getType("l"));
        // A missing key reports the type END.
        assertEquals(NBTType.END, nbt.getType("none"));
        // A UUID is stored as an int array.
        assertTrue(nbt.hasKeyOfType("u", NBTType.INTEGER_ARRAY) && nbt.hasKeyOfType("inner", NBTType.NBT_COMPOUND));
        nbt.remove("i");
        assertFalse(nbt.hasKey("i"));
        // Four keys remain: u, la, inner and l.
        assertEquals(4, nbt.size());
    }

    @Test
    void gettersOfAnotherTypeKeepTheStoredValue() throws Exception {
        NBTCompound nbt = CodeNBT.fromString("{n:5,l:[1,2]}");
        // These getters ask for types that do not match the stored values. The checks below show
        // the stored values are left in place.
        nbt.getCompound("n");
        nbt.getListInt("n");
        nbt.getListString("l");
        assertEquals(5, nbt.getInt("n"));
        assertEquals(2, nbt.getListInt("l").size());
    }

    @Test
    void textOfEveryTypeParsesAndPrintsBack() throws Exception {
        NBTCompound nbt = CodeNBT.fromString(ALL);
        Object[] want = {(byte) 1, (short) -2, 3, 4L, 5.5f, 6.5, 7.0, (byte) 1, "say \"hi\"", "bare"};
        String[] keys = "b s i l f d e t q w".split(" ");
        for (int i = 0; i < keys.length; i++)
            assertEquals(want[i], nbt.get(keys[i]), keys[i]);
        assertArrayEquals(new byte[] {1, 2}, nbt.getByteArray("ba"));
        assertArrayEquals(new int[] {3, 4}, nbt.getIntArray("ia"));
        assertArrayEquals(new long[] {5, 6}, nbt.getLongArray("la"));
        assertEquals(1, nbt.getListCompound("li").get(0).getInt("x"));
        assertEquals("x\\y", nbt.getCompound("c").getString("a key"));
        // Printing with asString and parsing again gives an equal compound.
        assertEquals(nbt, CodeNBT.fromString(nbt.asString()));
    }

    @Test
    void arraysReadThroughGetAreSetBackAsArrays() throws Exception {
        NBTCompound nbt = CodeNBT.fromString(ALL);
        for (String key : new String[] {"ba", "ia", "la"})
            nbt.set(key + "2", nbt.get(key));
        assertArrayEquals(new byte[] {1, 2}, nbt.getByteArray("ba2"));
        assertArrayEquals(new int[] {3, 4}, nbt.getIntArray("ia2"));
        assertArrayEquals(new long[] {5, 6}, nbt.getLongArray("la2"));
    }

    @Test
    void cloneIsEqualAndIndependent() throws Exception {
        NBTCompound nbt = CodeNBT.fromString(ALL);
        NBTCompound copy = nbt.clone();
        assertEquals(nbt, copy);
        // The second list element, {} in ALL, gets y:2 only in the copy. This shows the clone is
        // deep down to compounds inside lists.
        copy.getListCompound("li").get(1).setInt("y", 2);
        assertNotEquals(nbt, copy);
        assertFalse(nbt.asString().contains("y:2"));
    }

    @Test
    void malformedTextThrows() {
        // Each string breaks one rule: text after the end, an unclosed compound, a missing value,
        // an empty key, an int list with a byte, a byte in an int array, an unclosed quote, the
        // escape \n, a top level that is a list, and empty input.
        for (String bad : new String[] {"{a:1}x", "{a:{b:1}", "{a:}", "{:1}", "{l:[1,2b]}", "{a:[I;1b]}",
                "{a:'x}", "{a:\"\\n\"}", "[1]", ""})
            assertThrows(CommandSyntaxException.class, () -> CodeNBT.fromString(bad), bad);
    }
}
