/*
 * Reflects over the nested classes of R to check its resource ids. One test checks that every id
 * carries package byte 0x7f and that each class keeps its own type byte and distinct ids. The
 * other checks that each MapAttrs_ index selects its matching attr id.
 */
package com.garvolin.easygapps;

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
    public void eachResourceIdIsUniqueUnderItsClassTypeByteInPackage0x7f() throws Exception {
        Map<Integer, String> typeOwners = new HashMap<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            // styleable holds an int array and indexes rather than ids, so reading it with getInt
            // would fail.
            if (type == R.styleable.class) {
                continue;
            }
            Integer typeByte = null;
            Set<Integer> ids = new HashSet<>();
            for (Field field : type.getDeclaredFields()) {
                String name = type.getSimpleName() + "." + field.getName();
                // For example, 0x7f040001 gives package 0x7f and type byte 0x04.
                int id = field.getInt(null);
                assertEquals(name + " package", 0x7f, id >>> 24);
                if (typeByte == null) {
                    typeByte = (id >> 16) & 0xff;
                }
                assertEquals(name + " type byte", (int) typeByte, (id >> 16) & 0xff);
                assertTrue(name + " shares its id", ids.add(id));
            }
            // A non-null previous owner means two classes share a type byte.
            String other = typeOwners.put(typeByte, type.getSimpleName());
            assertTrue(type.getSimpleName() + " shares its type byte with " + other, other == null);
        }
    }

    @Test
    public void mapAttrsIndexesSelectTheirAttrsAndCoverTheArray() throws Exception {
        Set<Integer> indexes = new HashSet<>();
        for (Field field : R.styleable.class.getDeclaredFields()) {
            if (!field.getName().startsWith("MapAttrs_")) {
                continue;
            }
            String attr = field.getName().substring("MapAttrs_".length());
            int index = field.getInt(null);
            // getField throws when no attr has that name, so the test fails.
            assertEquals(field.getName(), R.attr.class.getField(attr).getInt(null), R.styleable.MapAttrs[index]);
            indexes.add(index);
        }
        // Each index read the array without going out of bounds, so equal counts mean every slot
        // is covered once.
        assertEquals("indexes covering MapAttrs", R.styleable.MapAttrs.length, indexes.size());
    }
}
