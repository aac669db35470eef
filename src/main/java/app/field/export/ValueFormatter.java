/*
 * Turns a value into text with String.valueOf, so null becomes "null".
 */
package app.field.export;

public final class ValueFormatter {
    private ValueFormatter() {
    }

    public static String formatValue(Object value, DataWriter writer) {
        return String.valueOf(value);
    }
}
