/*
 * Pairs an OoxmlPropertyReader with an options object, both fixed at construction; only the reader
 * has a getter.
 */
package app.field.export;

public class ReaderContext {
    public final Object options;
    private final OoxmlPropertyReader reader;

    public ReaderContext(OoxmlPropertyReader reader, Object options) {
        this.reader = reader;
        this.options = options;
    }

    public OoxmlPropertyReader getReader() {
        return reader;
    }
}
