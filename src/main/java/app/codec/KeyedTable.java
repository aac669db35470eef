package app.codec;

import java.util.LinkedHashMap;
import java.util.Locale;

/**
 * A map that keeps insertion order. A table made with caseSensitive false matches String keys
 * without regard to case.
 */
public final class KeyedTable {
    private final LinkedHashMap<Object, Object> map;
    private final boolean caseSensitive;

    public KeyedTable(int capacity) {
        map = new LinkedHashMap<>(capacity);
        caseSensitive = true;
    }

    public KeyedTable(boolean caseSensitive) {
        map = new LinkedHashMap<>();
        this.caseSensitive = caseSensitive;
    }

    private Object keyOf(Object key) {
        return !caseSensitive && key instanceof String ? ((String) key).toLowerCase(Locale.ROOT) : key;
    }

    /** With replace false an existing entry is kept. */
    public void put(Object key, boolean replace, Object value) {
        if (replace) map.put(keyOf(key), value);
        else map.putIfAbsent(keyOf(key), value);
    }

    public Object get(Object key) {
        return map.get(keyOf(key));
    }

    /** The values in insertion order; the iterator is an EntryCursor. */
    public Iterable<Object> entries() {
        return () -> new EntryCursor(map.values().iterator());
    }
}
