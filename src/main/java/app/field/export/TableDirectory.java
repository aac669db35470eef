/*
 * Groups five TableEntry slots, each an offset and a length, for the font list, header, document,
 * font info and style sheet.
 */
package app.field.export;

public class TableDirectory {
    public final TableEntry fontList = new TableEntry();
    public final TableEntry header = new TableEntry();
    public final TableEntry document = new TableEntry();
    public final TableEntry fontInfo = new TableEntry();
    public final TableEntry styleSheet = new TableEntry();
}
