/*
 * Holds one bookmark start: its callback, identity, text and font details. The fields attrs, id,
 * name, text, font and value can still be changed after construction.
 */
package app.field.export;

/** A bookmark start; attrs holds its first and last table column. */
public final class BookmarkField {
    public final TargetCallback callback;
    public int attrs;
    public int id;
    public String name;
    public String text;
    public final FontFamily family;
    public final int kind;
    public final int level;
    public String font;
    public double value;

    /**
     * Leaves id, font and value at their defaults (0, null and 0.0) for the caller to set.
     */
    public BookmarkField(TargetCallback callback, int attrs, String name, String text, FontFamily family, int kind,
            int level) {
        this.callback = callback;
        this.attrs = attrs;
        this.name = name;
        this.text = text;
        this.family = family;
        this.kind = kind;
        this.level = level;
    }
}
