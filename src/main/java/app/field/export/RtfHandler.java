package app.field.export;

/** Handles one group of RTF control words for a document being read. */
public abstract class RtfHandler {
    public final DocumentContext context;
    public final int level;
    /** Set while the reader skips the current group. */
    public boolean skipped;

    public RtfHandler(DocumentContext context, int level) {
        this.context = context;
        this.level = level;
    }

    public abstract boolean handleControl(RtfToken token);

    public abstract boolean handleProperty(RtfToken token);
}
