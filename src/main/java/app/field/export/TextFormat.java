package app.field.export;

/** Text properties; a change such as a colour can be applied to them. */
public final class TextFormat extends ChartPart<TextFormat> {
    public TextChange change;

    public void setTextProps(TextChange change) {
        this.change = change;
    }
}
