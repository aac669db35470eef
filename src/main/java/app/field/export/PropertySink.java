package app.field.export;

import java.util.TreeMap;

/** Properties by integer key, such as the formatting of a section. */
public class PropertySink {
    public final TreeMap<Integer, Object> values = new TreeMap<>();

    public final void clear() {
        values.clear();
    }

    public final void set(int key, Object value) {
        values.put(key, value);
    }

    public final Object get(int key) {
        return values.get(key);
    }

    public final void remove(int key) {
        values.remove(key);
    }
}
