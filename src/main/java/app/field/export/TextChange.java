package app.field.export;

/** A change to text properties: its colour. */
public final class TextChange {
    public final ColorFormat color;

    public TextChange(ColorFormat color) {
        this.color = color;
    }
}
