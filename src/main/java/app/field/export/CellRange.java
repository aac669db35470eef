package app.field.export;

/** The cells a label takes its text from, with their number format. */
public final class CellRange {
    public boolean linked;
    public String format;
}
