/*
 * Writes a table of integer shape properties to a ShapeWriter. It writes the secondary flag with
 * width 1, then the entry count with width 2, then each id with width 2 and its value with width
 * 4.
 */
package app.field.export;

import java.util.Map;
import java.util.TreeMap;

/** A table of integer shape properties; the flag marks the secondary table. */
public final class BoolProp implements ShapeEntry {
    public final boolean secondary;
    public final Table properties = new Table();

    public BoolProp(boolean secondary) {
        this.secondary = secondary;
    }

    @Override
    public void writeTo(ShapeWriter writer) {
        writer.write(secondary ? 1 : 0, 1);
        writer.write(properties.values.size(), 2);
        // TreeMap iteration writes entries in ascending id order. Because setInt replaces the
        // value for an existing id, each id is written only once.
        for (Map.Entry<Integer, Integer> entry : properties.values.entrySet()) {
            writer.write(entry.getKey(), 2);
            writer.write(entry.getValue(), 4);
        }
    }

    public static final class Table {
        final TreeMap<Integer, Integer> values = new TreeMap<>();

        public void setInt(int id, int value) {
            values.put(id, value);
        }
    }
}
