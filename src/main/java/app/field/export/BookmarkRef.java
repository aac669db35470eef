package app.field.export;

/** A bookmark end; id is that of the start it closes. */
public final class BookmarkRef {
    public final TargetCallback callback;
    public int id;
    public final int kind;
    public final int level;

    public BookmarkRef(TargetCallback callback, int id, int kind, int level) {
        this.callback = callback;
        this.id = id;
        this.kind = kind;
        this.level = level;
    }
}
