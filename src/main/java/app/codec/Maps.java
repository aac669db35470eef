package app.codec;

import checks.NullChecks;
import java.util.HashMap;

public final class Maps {
    private Maps() {
    }

    public static void checkNotNull(Object value, String name) {
        NullChecks.checkNotNull(value, name);
    }

    /**
     * Stores the (start, count) code-point pairs under the key.
     */
    public static void putRanges(HashMap map, String key, int[] ranges) {
        map.put(key, ranges);
    }
}
