/*
 * Stateless forwarders: adding to a raw ArrayList goes through Lists.add, and equal goes through
 * Objects.equals.
 */
package util;

import java.util.ArrayList;
import java.util.Objects;

public final class Util {
    private Util() {
    }

    public static void add(ArrayList list, Object item) {
        Lists.add(list, item);
    }

    /**
     * Null-safe equals: two nulls are equal.
     */
    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
