/*
 * Checks that UniqueKeyMap refuses a second put for a key already present.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class UniqueKeyMapTest {

    @Test
    public void aSecondPutForOneKeyIsRefusedWithTheTip() {
        // The tip is a format pattern; its %s becomes the key, giving the message checked below.
        UniqueKeyMap<String, Integer> map = new UniqueKeyMap<>("duplicate key %s");
        map.put("style", 1);
        RuntimeException e = assertThrows(RuntimeException.class, () -> map.put("style", 2));
        assertEquals("duplicate key style", e.getMessage());
        // The refused put leaves the first value in place.
        assertEquals(Integer.valueOf(1), map.get("style"));
    }
}
