package app.field.export;

import java.util.ArrayList;

/** The layout elements of a chart. */
public final class Layout {
    private final ArrayList<LayoutElement> elements = new ArrayList<>();

    public ArrayList<LayoutElement> getElements() {
        return elements;
    }
}
