package app.field.export;

/** The size of a buffer, in entries. */
public final class BufferLimit {
    public final int size;

    public BufferLimit(int size) {
        this.size = size;
    }
}
