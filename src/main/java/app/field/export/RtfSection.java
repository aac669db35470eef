package app.field.export;

/** A section of the document being read, with its formatting. */
public final class RtfSection {
    private final PropertySink properties = new PropertySink();

    public PropertySink getProperties() {
        return properties;
    }
}
