package app.field.export;

import java.util.HashMap;
import java.util.Locale;

/** Maps strings to indexes. An odd comparison mode ignores case, as in 1 = current culture, ignore case. */
public class StringIndexMap {
    private final HashMap<String, Integer> map;
    private final boolean ignoreCase;

    public StringIndexMap(int capacity, int comparison) {
        map = new HashMap<>(capacity);
        ignoreCase = (comparison & 1) != 0;
    }

    private String key(String s) {
        return ignoreCase ? s.toLowerCase(Locale.ROOT) : s;
    }

    /** Returns -1 for a string not in the map. */
    public int find(String s) {
        return map.getOrDefault(key(s), -1);
    }

    public static boolean isMissing(int index) {
        return index < 0;
    }

    public void put(int index, String s, boolean replace) {
        if (replace || !map.containsKey(key(s))) {
            map.put(key(s), index);
        }
    }
}
