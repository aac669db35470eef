package app.field.export;

/** A field character (19 begin, 20 separator, 21 end) at a text position, with its field type or flags. */
public final class FieldMark {
    public final int ch;
    public final int flags;
    public int position;

    public FieldMark(int ch, int flags) {
        this.ch = ch;
        this.flags = flags;
    }
}
