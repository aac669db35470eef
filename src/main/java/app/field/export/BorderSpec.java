package app.field.export;

/** A border: its width and kind. */
public final class BorderSpec {
    public int width;
    public int type;
}
