package app.field.export;

import java.util.TreeMap;

/** Values keyed by int, in key order. */
public class IntTable extends TreeMap<Integer, Object> {
    /** The capacity is only a size hint; a tree needs none. */
    public IntTable(int capacity) {
    }

    public boolean has(int key) {
        return containsKey(key);
    }

    public IntTable copy() {
        IntTable table = new IntTable(size());
        table.putAll(this);
        return table;
    }
}
