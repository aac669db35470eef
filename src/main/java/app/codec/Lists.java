/*
 * Typed append to an ArrayList, delegated to util's Lists helper.
 */
package app.codec;

import java.util.ArrayList;

public final class Lists {
    public static <T> void add(ArrayList<T> list, T item) {
        util.Lists.add(list, item);
    }
}
