package app.field.export;

/** Handles the RTF destinations of fields; by default it claims no token and ignores them. */
public abstract class FieldHandler implements TokenHandler {
    public final DocumentContext context;

    public FieldHandler(DocumentContext context) {
        this.context = context;
    }

    public RtfState state() {
        return context.state;
    }

    public TokenHandler claimsToken(TypedValue control) {
        return null;
    }

    public void beginBookmark(RtfTokenReader token) {
    }

    public void applyBookmarkAttr(RtfTokenReader token) {
    }

    public void handleText(RtfTokenReader token) {
    }
}
