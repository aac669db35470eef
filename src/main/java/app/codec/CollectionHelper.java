/*
 * Appends an item to an untyped list through util's Lists helper.
 */
package app.codec;

import java.util.List;

public final class CollectionHelper {
    public static void append(List list, Object item) {
        util.Lists.add(list, item);
    }
}
