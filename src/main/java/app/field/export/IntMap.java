/*
 * Maps int keys to objects, keeping them in insertion order in a LinkedHashMap.
 */
package app.field.export;

import java.util.LinkedHashMap;

public class IntMap {
    private final LinkedHashMap<Integer, Object> map;

    public IntMap(int capacity) {
        map = new LinkedHashMap<>(capacity);
    }

    public int size() {
        return map.size();
    }

    public void put(int key, Object value, boolean replace) {
        // With replace false, an existing key keeps its value, even null: put(1, a) then put(1, b,
        // false) leaves a.
        if (replace || !map.containsKey(key)) {
            map.put(key, value);
        }
    }

    public void put(int key, Object value) {
        map.put(key, value);
    }

    /**
     * The fallback is returned only for an absent key; a key mapped to null gives null.
     */
    public Object get(int key, Object fallback) {
        return map.getOrDefault(key, fallback);
    }

    /** Iterates the values in insertion order. */
    public Iterable<Object> values() {
        // Each iteration gets a fresh MapIterator over the live values view.
        return () -> new MapIterator(map.values().iterator());
    }
}
