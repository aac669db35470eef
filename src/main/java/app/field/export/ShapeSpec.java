package app.field.export;

import java.util.ArrayList;

/** A shape record built from its entries, written in order. */
public final class ShapeSpec {
    public final ArrayList<ShapeEntry> entries = new ArrayList<>();

    public void writeTo(ShapeWriter writer) {
        for (ShapeEntry entry : entries) {
            entry.writeTo(writer);
        }
    }
}
