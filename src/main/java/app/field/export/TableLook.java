/*
 * Holds a table look as one int of flags, starting at zero.
 */
package app.field.export;

public class TableLook {
    public int flags;
}
