package app.field.export;

import java.util.ArrayList;

/** Collects what is read from RTF, in order, and numbers bookmark starts. */
public final class RtfWriter {
    public int nextId;
    public final ArrayList<Object> items = new ArrayList<>();

    public void add(Object item) {
        items.add(item);
    }
}
