package app.field.export;

/** The cells a label takes its text from, with their formula and number format. */
public final class CellRange {
    public boolean linked;
    public String formula;
    public String format;
}
