package app.field.export;

/** The state shared by the handlers that read one RTF document. */
public final class DocumentContext {
    public TargetCallback callback;
    public final RtfWriter writer = new RtfWriter();
    public final FontTable fonts = new FontTable();
    public final SectionDefaults sections = new SectionDefaults();
    public final RtfState state = new RtfState();
    public String revisionAuthor;
    public java.util.Date revisionDate;
    /** The border that the following border control words describe. */
    public PropertySink border;

    /** Starts a new border under the given key; later border words fill it in. */
    public void applyBorder(PropertySink sink, int key) {
        border = new PropertySink();
        sink.set(key, border);
    }
}
