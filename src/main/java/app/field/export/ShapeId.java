package app.field.export;

/** The index of a text box descriptor. */
public final class ShapeId {
    public int index;
}
