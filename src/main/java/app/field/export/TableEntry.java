/*
 * Locates one table by offset and length; both start at zero.
 */
package app.field.export;

public class TableEntry {
    public int offset;
    public int length;
}
