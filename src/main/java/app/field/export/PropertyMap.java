package app.field.export;

import java.util.TreeMap;

/**
 * Int-keyed properties in key order; a value missing here is resolved from the parent map.
 */
public class PropertyMap {
    public PropertyMap parent;
    private final TreeMap<Integer, Object> values = new TreeMap<>();

    public Object get(int key) {
        return values.get(key);
    }

    public void put(int key, Object value) {
        values.put(key, value);
    }

    public int getCount() {
        return values.size();
    }

    public int keyAt(int index) {
        return (Integer) values.keySet().toArray()[index];
    }

    public Object resolve(int key) {
        Object value = get(key);
        return value == null && parent != null ? parent.resolve(key) : value;
    }
}
