package app.field.export;

import java.util.ArrayList;

/**
 * A table of names, each known by its position.
 */
public class Encoding {
    /** The fonts every document has, at their fixed positions. */
    public static final Encoding table = new Encoding("Times New Roman", "Symbol", "Arial");

    private final ArrayList<String> names = new ArrayList<>();

    public Encoding(String... names) {
        for (String name : names) {
            this.names.add(name);
        }
    }

    /**
     * Position of the name, or defaultIndex when it is not in the table.
     */
    public int lookup(int defaultIndex, String name) {
        int index = names.indexOf(name);
        return index < 0 ? defaultIndex : index;
    }

    /**
     * Position of the name, added at the end when new.
     */
    public int encode(String name) {
        int index = names.indexOf(name);
        if (index < 0) {
            names.add(name);
            index = names.size() - 1;
        }
        return index;
    }
}
