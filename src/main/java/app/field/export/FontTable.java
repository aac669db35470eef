package app.field.export;

import java.util.HashMap;

/** The document's font table: font names by font number. */
public final class FontTable {
    public final HashMap<Short, String> names = new HashMap<>();

    public String lookup(short index) {
        return names.get(index);
    }
}
