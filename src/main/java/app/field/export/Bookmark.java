package app.field.export;

/** A bookmark lookup: the callback that executes it finds the named start and sets result. */
public final class Bookmark {
    public final byte kind;
    public final int count;
    public int index;
    public boolean open;
    public String name;
    public boolean isNew;
    public int level;
    public BookmarkField result;

    public Bookmark(byte kind, int count) {
        this.kind = kind;
        this.count = count;
    }
}
