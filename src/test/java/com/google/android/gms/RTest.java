/*
 * Checks by reflection that generated resource ids are consistent: within each resource type the
 * ids are distinct and share one prefix, whose top byte is 0x7f and which no other type uses. Each
 * styleable index constant must pick out, from its array, the id of the attr its name gives.
 */
package com.google.android.gms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsAreUniqueAndShareTheirTypesPrefix() throws Exception {
        Set<Integer> prefixes = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            // Styleable holds arrays and index constants rather than ids, so it is left out.
            if (type == R.styleable.class) {
                continue;
            }
            Set<Integer> ids = new HashSet<>();
            Integer prefix = null;
            for (Field field : type.getDeclaredFields()) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertTrue(name + " is unique", ids.add(id));
                if (prefix == null) {
                    // The first field sets the prefix; for example 0x7f030012 gives 0x7f030000, so
                    // its top byte 0x7f and type byte 0x03 are checked.
                    prefix = id & 0xffff0000;
                    assertEquals(name + " is an app id", 0x7f, prefix >>> 24);
                    assertTrue(name + " has its own type byte", prefixes.add(prefix));
                }
                assertEquals(name + " has its type's prefix", (int) prefix, id & 0xffff0000);
            }
        }
    }

    @Test
    public void styleableIndexesPointAtTheirAttrs() throws Exception {
        Map<String, Integer> indexes = new HashMap<>();
        for (Field field : R.styleable.class.getDeclaredFields()) {
            if (field.getType() != int.class) {
                continue;
            }
            String name = field.getName();
            // SlidingMenu_behindOffset splits at the first underscore into array SlidingMenu and
            // attr behindOffset.
            String array = name.substring(0, name.indexOf('_'));
            String attr = name.substring(array.length() + 1);
            Class<?> attrs = R.attr.class;
            // An android_ prefix means the attr lives in the platform's android.R.attr.
            if (attr.startsWith("android_")) {
                attr = attr.substring("android_".length());
                attrs = android.R.attr.class;
            }
            int[] values = (int[]) R.styleable.class.getField(array).get(null);
            assertEquals(name, attrs.getField(attr).getInt(null), values[field.getInt(null)]);
            indexes.merge(array, 1, Integer::sum);
        }
        for (Field field : R.styleable.class.getDeclaredFields()) {
            if (field.getType() == int[].class) {
                int[] values = (int[]) field.get(null);
                // An array with no index constants counts as 0, so it passes only if it is empty.
                assertEquals(field.getName() + " has an index for each entry", values.length,
                        (int) indexes.getOrDefault(field.getName(), 0));
            }
        }
    }
}
