/*
 * Checks the generated ids in R by reflection: each nested class except styleable keeps distinct
 * ids in one 16-bit block under package byte 0x7f, no two classes share a block, and every
 * styleable index constant selects its named attr and each table slot is named exactly once.
 */
package co.telnofen.bxsdkdemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

public class RTest {

    @Test
    public void idsAreUniqueAndEachTypeHasItsOwnBlock() throws Exception {
        Map<Integer, String> typeOfBlock = new HashMap<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            // Styleable holds arrays and indexes rather than resource ids, so the block rules do
            // not apply to it.
            if (type == R.styleable.class) {
                continue;
            }
            Set<Integer> ids = new HashSet<>();
            Integer block = null;
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertTrue("duplicate id " + name, ids.add(id));
                if (block == null) {
                    // The upper 16 bits are package and type: 0x7f0b0003 gives block 0x7f0b, which
                    // every later field must match.
                    block = id >>> 16;
                }
                assertEquals("block of " + name, (int) block, id >>> 16);
            }
            assertEquals(type.getSimpleName() + " outside the app's package", 0x7f, block >>> 8);
            // put returns the block's earlier owner, so null means this type is the first to claim
            // it.
            assertNull("block shared by " + type.getSimpleName(), typeOfBlock.put(block, type.getSimpleName()));
        }
    }

    @Test
    public void styleableIndexesSelectTheirAttrs() throws Exception {
        Map<String, boolean[]> named = new HashMap<>();
        for (Field field : R.styleable.class.getFields()) {
            if (field.getType() == int[].class) {
                named.put(field.getName(), new boolean[((int[]) field.get(null)).length]);
            }
        }
        for (Field field : R.styleable.class.getFields()) {
            if (field.getType() != int.class) {
                continue;
            }
            // Splitting at the first underscore only turns Banner_delay_time into table Banner and
            // attr delay_time, keeping underscores in attr names.
            String[] parts = field.getName().split("_", 2);
            int[] table = (int[]) R.styleable.class.getField(parts[0]).get(null);
            int index = field.getInt(null);
            assertEquals(field.getName(), R.attr.class.getField(parts[1]).getInt(null), table[index]);
            boolean[] slots = named.get(parts[0]);
            // A slot may be named only once; the final loop then requires that every slot was
            // named.
            assertFalse("slot named twice by " + field.getName(), slots[index]);
            slots[index] = true;
        }
        for (Map.Entry<String, boolean[]> table : named.entrySet()) {
            for (int i = 0; i < table.getValue().length; i++) {
                assertTrue(table.getKey() + "[" + i + "] has no index constant", table.getValue()[i]);
            }
        }
    }
}
