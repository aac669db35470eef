package app.field.export;

import java.util.HashMap;

/** Values keyed by int. */
public class IntTable {
    private final HashMap<Integer, Object> values;

    public IntTable(int capacity) {
        values = new HashMap<>(capacity);
    }

    public void put(int key, Object value) {
        values.put(key, value);
    }

    public boolean has(int key) {
        return values.containsKey(key);
    }

    public Object get(int key) {
        return values.get(key);
    }

    public IntTable copy() {
        IntTable table = new IntTable(values.size());
        table.values.putAll(values);
        return table;
    }
}
