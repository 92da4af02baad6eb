/*
 * Checks by reflection that each field of every nested class of R holds a distinct id whose top
 * byte is 0x7f, and that all fields of one nested class share the same second byte.
 */
package com.ralnerex.science18897;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsFitTheTable() throws IllegalAccessException {
        Set<Integer> seen = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Set<Integer> typeBytes = new HashSet<>();
            for (Field field : type.getDeclaredFields()) {
                // Passing null reads a static field; an instance field throws instead.
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertEquals(name, 0x7f, id >>> 24);
                typeBytes.add((id >>> 16) & 0xff);
                assertTrue(name + " stands twice", seen.add(id));
            }
            // A nested class with no fields leaves this set empty and fails here.
            assertEquals(type.getSimpleName() + " type bytes", 1, typeBytes.size());
        }
    }
}
