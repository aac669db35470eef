package app.field.export;

import java.util.HashMap;

/** Values keyed by int. */
public class IntTable extends HashMap<Integer, Object> {
    public IntTable(int capacity) {
        super(capacity);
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
