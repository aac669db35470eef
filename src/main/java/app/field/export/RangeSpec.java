package app.field.export;

/** The format and text properties of an axis or label range. */
public final class RangeSpec extends ChartPart<RangeSpec> {
    public Formatting formatting;
    public TextFormat textFormat;

    public TextFormat getTextFormat() {
        return textFormat;
    }

    public Formatting getFormatting() {
        return formatting;
    }

    public boolean isEmpty() {
        return formatting == null && textFormat == null;
    }
}
