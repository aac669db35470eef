package app.field.export;

import java.util.ArrayList;

/** Collects the text records of a shape while its properties are compiled. */
public final class SpecBuilder {
    public final ArrayList<ShapeRecord> list = new ArrayList<>();
}
