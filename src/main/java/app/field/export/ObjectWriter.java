package app.field.export;

import java.util.ArrayList;

/** A table of objects, each at a text position. */
public final class ObjectWriter {
    public final ArrayList<Integer> positions = new ArrayList<>();
    public final ArrayList<Object> items = new ArrayList<>();

    /** Adds the object and returns its index. */
    public int write(int position, Object item) {
        positions.add(position);
        items.add(item);
        return items.size() - 1;
    }
}
