/*
 * A chart value with its text and an error flag that is set from outside.
 */
package app.field.export;

public class DataPoint {
    private final String text;
    private final double value;
    public boolean error;

    public DataPoint(String text, double value) {
        this.text = text;
        this.value = value;
    }

    public String getText() {
        return text;
    }

    public double getValue() {
        return value;
    }

    public boolean isError() {
        return error;
    }

    /** Null, or no value (NaN) and no text. */
    public static boolean isBlank(DataPoint point) {
        // Since && binds before ||, a null point is blank; otherwise it is blank only when its
        // value is NaN and its text is null or whitespace, as with NaN and "  ".
        return point == null || Double.isNaN(point.value) && (point.text == null || point.text.trim().isEmpty());
    }
}
