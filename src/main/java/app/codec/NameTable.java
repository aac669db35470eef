package app.codec;

import java.util.HashMap;

public class NameTable {
    private final HashMap<String, Integer> indexes = new HashMap<>();

    public NameTable(String[] names) {
        for (int i = names.length - 1; i >= 0; i--) {
            indexes.put(names[i], i);
        }
    }

    /**
     * Position of the name in the table, or -1.
     */
    public int indexOf(String name) {
        Integer index = name == null ? null : indexes.get(name);
        return index == null ? -1 : index;
    }
}
