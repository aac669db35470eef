/*
 * Adds an item to a raw List, with the unchecked warning suppressed.
 */
package util;

import java.util.List;

public final class Lists {
    private Lists() {
    }

    @SuppressWarnings("unchecked")
    public static void add(List list, Object item) {
        list.add(item);
    }
}
