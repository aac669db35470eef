/*
 * Forwards each value with its byte width to the wrapped stream, and holds a writer context
 * alongside it.
 */
package app.field.export;

/** Writes shape records into a data stream. */
public final class ShapeWriter {
    public final FieldStream stream;
    public final WriterContext context;

    public ShapeWriter(FieldStream stream, WriterContext context) {
        this.stream = stream;
        this.context = context;
    }

    public void write(int value, int width) {
        // A width of 2 writes a short-sized field, 4 an int-sized one.
        stream.write(value, width);
    }
}
