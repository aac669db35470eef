/*
 * The ASCENDING and DESCENDING constants, and a comparator built with 5, are each used to sort 3,
 * 1, 2. The argument 5 gives descending order. reversed hands back the shared opposite constant
 * instance rather than a new comparator.
 */
package app.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class OrderComparatorTest {
    @SuppressWarnings("unchecked")
    private static List<Integer> sorted(OrderComparator comparator) {
        List<Integer> list = new ArrayList<>(Arrays.asList(3, 1, 2));
        list.sort(comparator);
        return list;
    }

    @Test
    public void sortsBothWaysAndReverses() {
        assertEquals(Arrays.asList(1, 2, 3), sorted(OrderComparator.ASCENDING));
        assertEquals(Arrays.asList(3, 2, 1), sorted(OrderComparator.DESCENDING));
        assertEquals(Arrays.asList(3, 2, 1), sorted(new OrderComparator(5)));
        assertSame(OrderComparator.DESCENDING, OrderComparator.ASCENDING.reversed());
        assertSame(OrderComparator.ASCENDING, new OrderComparator(5).reversed());
    }

    /**
     * A null on either side throws NullPointerException, and the message ends with the name of the
     * offending parameter: a for the first argument, b for the second.
     */
    @Test
    public void nullElementNamesTheParameter() {
        try {
            OrderComparator.ASCENDING.compare(null, 1);
            fail();
        } catch (NullPointerException e) {
            assertTrue(e.getMessage().endsWith("a"));
        }
        try {
            OrderComparator.DESCENDING.compare(1, null);
            fail();
        } catch (NullPointerException e) {
            assertTrue(e.getMessage().endsWith("b"));
        }
    }
}
