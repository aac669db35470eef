/*
 * Keeps a point's numerator and denominator beside their quotient.
 */
package app.field.export;

/** A point whose value is numerator / denominator. */
public final class NumericPoint extends DataPoint {
    public final double numerator;
    public final double denominator;
    public String customFormat;
    public String formatCode;

    public NumericPoint(String text, double numerator, double denominator) {
        // A zero denominator yields infinity or NaN, not an exception.
        super(text, numerator / denominator);
        this.numerator = numerator;
        this.denominator = denominator;
    }
}
