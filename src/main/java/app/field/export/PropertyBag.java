package app.field.export;

import java.util.TreeMap;

/** Property values by integer id, in id order. */
public class PropertyBag {
    public final TreeMap<Integer, Object> values = new TreeMap<>();

    public final Object get(int id) {
        return values.get(id);
    }

    public final void setProperty(int id, Object value) {
        values.put(id, value);
    }
}
