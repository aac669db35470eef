/*
 * Holds the paragraph mark, a carriage return; it cannot be instantiated.
 */
package app.field.export;

public final class WriterSet {
    /** The paragraph mark. */
    public static final String PARAGRAPH = "\r";

    private WriterSet() {
    }
}
