/*
 * Writes a version and a list of int pairs to a ShapeWriter.
 */
package app.field.export;

import java.util.ArrayList;

/** A shape's compiled integer properties, written after a version and count. */
public final class FieldCodeAST implements ShapeEntry {
    public final int version;
    public final ArrayList<int[]> entries = new ArrayList<>();

    public FieldCodeAST(int version) {
        this.version = version;
    }

    @Override
    public void writeTo(ShapeWriter writer) {
        // The version and the entry count go first, each with width 2.
        writer.write(version, 2);
        writer.write(entries.size(), 2);
        // For each entry, element 0 is written with width 2 and element 1 with width 4, and any
        // further elements are not written.
        for (int[] entry : entries) {
            writer.write(entry[0], 2);
            writer.write(entry[1], 4);
        }
    }
}
