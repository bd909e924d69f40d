/*
 * Checks how IntRange and LongRange iterate, compare, hash and print. values() drains a range into
 * a list for comparison.
 */
package math.range;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class RangeTest {
    static List<Object> values(Iterable<?> range) {
        List<Object> values = new ArrayList<>();
        range.forEach(values::add);
        return values;
    }

    @Test
    public void intProgressionsStopOnTheLastReachableValue() {
        // Start 1 with step 3 gives 1, 4, 7; the next value, 10, passes the end of 9.
        assertEquals(List.of(1, 4, 7), values(new IntRange(1, 9, 3)));
        // A negative step counts down: 10, 6, 2, then -2 would fall below 1.
        assertEquals(List.of(10, 6, 2), values(new IntRange(10, 1, -4)));
        assertEquals(List.of(-5, -2, 1), values(new IntRange(-5, 2, 3)));
        assertEquals(List.of(), values(new IntRange(3, 1, 1)));
        // Both a zero step and Integer.MIN_VALUE are rejected.
        assertThrows(IllegalArgumentException.class, () -> new IntRange(1, 2, 0));
        assertThrows(IllegalArgumentException.class, () -> new IntRange(1, 2, Integer.MIN_VALUE));
    }

    @Test
    public void rangesCompareHashAndPrint() {
        // Equality uses the last value reached, so step 3 with an end of 9 matches step 3 with an
        // end of 7.
        assertEquals(new IntRange(1, 7, 3), new IntRange(1, 9, 3));
        assertNotEquals(new IntRange(1, 5, 1), new IntRange(1, 6, 1));
        // All empty ranges are equal and hash to -1.
        assertEquals(new IntRange(5, 1, 1), new IntRange(9, 0, 1));
        assertEquals(-1, new IntRange(9, 0, 1).hashCode());
        assertNotEquals(new IntRange(10, 1, -4), new IntRange(9, 1, -4));
        assertEquals("1..7", new IntRange(1, 9, 3).toString());
        LongRange range = new LongRange(1, 3);
        assertEquals(List.of(1L, 2L, 3L), values(range));
        // 34 agrees with 31 * first + last for 1..3.
        assertEquals(34, range.hashCode());
        assertEquals(range, new LongRange(1, 3));
        assertNotEquals(range, new LongRange(1, 4));
        assertEquals(new LongRange(5, 1), new LongRange(9, 2));
        assertEquals(-1, new LongRange(5, 1).hashCode());
        assertEquals(List.of(), values(new LongRange(5, 1)));
        assertEquals("1..3", range.toString());
    }
}
