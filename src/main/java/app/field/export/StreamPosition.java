/*
 * A settable offset that starts at zero and is read back by offset().
 */
package app.field.export;

public final class StreamPosition {
    private long offset;

    public long offset() {
        return offset;
    }

    /**
     * Stores any value, including a negative one, without checks.
     */
    public void seek(long offset) {
        this.offset = offset;
    }
}
