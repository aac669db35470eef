package app.codec;

import java.util.HashMap;

public final class Maps {
    /**
     * Stores the (start, count) code-point pairs under the key.
     */
    public static void putRanges(HashMap map, String key, int[] ranges) {
        map.put(key, ranges);
    }
}
