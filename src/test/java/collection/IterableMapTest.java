/*
 * Checks that IterableMap and its subclass LinkedMap keep insertion order, keep the first value on
 * putIfAbsent, let an open iterator carry on past removals, and compare equal by entries and their
 * order. Most tests run the same steps on both kinds, which both() builds from one key string.
 */
package collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class IterableMapTest {
    /**
     * Each character becomes a key whose value is its distance from 'a', so "cab" gives c=2, a=0,
     * b=1, and a repeated character keeps its first value. The map comes back typed as it was
     * passed in.
     */
    private static <M extends IterableMap<String, Integer>> M fill(M map, String keys) {
        for (char c : keys.toCharArray()) map.putIfAbsent(String.valueOf(c), c - 'a');
        return map;
    }

    private static List<IterableMap<String, Integer>> both(String keys) {
        return Arrays.asList(fill(new IterableMap<>(), keys), fill(new LinkedMap<>(), keys));
    }

    @Test
    public void keepsInsertionOrderAndFirstValue() {
        for (IterableMap<String, Integer> map : both("cab")) {
            // putIfAbsent returns the value already held, and c keeps 2 rather than taking 9.
            assertEquals(Integer.valueOf(2), map.putIfAbsent("c", 9));
            assertEquals("[c=2, a=0, b=1]", map.toString());
            assertEquals(Integer.valueOf(0), map.remove("a"));
            assertNull(map.remove("a"));
            assertNull(map.find("a"));
            // A key added again after its removal goes to the end, not back to its old place.
            map.putIfAbsent("a", 5);
            assertEquals("[c=2, b=1, a=5]", map.toString());
        }
    }

    @Test
    public void iteratorsSurviveRemoval() {
        for (IterableMap<String, Integer> map : both("abcd")) {
            Iterator<Map.Entry<String, Integer>> it = map.iterator();
            assertEquals("a", it.next().getKey());
            // Both removals happen after a was returned, so the iterator skips the removed b and d
            // and ends after c.
            map.remove("b");
            map.remove("d");
            assertEquals("c", it.next().getKey());
            assertFalse(it.hasNext());
            map.remove("a");
            map.remove("c");
            assertFalse(map.iterator().hasNext());
        }
    }

    @Test
    public void equalityFollowsEntriesAndOrder() {
        assertEquals(fill(new IterableMap<>(), "ab"), fill(new LinkedMap<>(), "ab"));
        assertEquals(fill(new IterableMap<>(), "ab").hashCode(), fill(new LinkedMap<>(), "ab").hashCode());
        // The same entries in another order make the maps unequal.
        assertNotEquals(fill(new LinkedMap<>(), "ab"), fill(new LinkedMap<>(), "ba"));
        assertNotEquals(fill(new IterableMap<>(), "ab"), fill(new IterableMap<>(), "abc"));
    }
}
