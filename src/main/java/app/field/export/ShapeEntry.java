package app.field.export;

/** A part of a shape record. */
public interface ShapeEntry {
    void writeTo(ShapeWriter writer);
}
