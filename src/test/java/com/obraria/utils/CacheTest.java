/*
 * Tests that an expired entry reads as null both before and after purge, and that purge with a
 * predicate and remove drop only the entries they select.
 */
package com.obraria.utils;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/** Expiry, purging and removal of cache entries. */
class CacheTest {

    @Test
    void expiredEntriesReadAsAbsent() throws Exception {
        Cache<String, String> c = new Cache<>("t", 1);
        c.put("old", "a");
        // The 1100 ms sleep outlasts the lifetime of 1 given to the constructor, so old is past
        // expiry while new, put afterwards, is not.
        Thread.sleep(1100);
        c.put("new", "b");
        assertNull(c.get("old"));
        c.purge();
        assertNull(c.get("old"));
        assertEquals("b", c.get("new"));
    }

    @Test
    void purgeByPredicateAndRemove() {
        Cache<String, String> c = new Cache<>("t");
        c.put("a", "1");
        c.put("b", "2");
        c.put("c", "3");
        c.purge(e -> e.getValue().equals("1"));
        assertNull(c.get("a"));
        assertEquals("2", c.get("b"));
        c.remove("b");
        assertNull(c.get("b"));
        assertEquals("3", c.get("c"));
    }
}
