/*
 * A mutable box around one double that callers can read and set.
 */
package app.field.export;

public class DoubleRef {
    public double value;
}
