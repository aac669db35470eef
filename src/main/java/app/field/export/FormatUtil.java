/*
 * Static helpers that format a double or a NumberValue with a number-format string, wrap a double,
 * and scale a value.
 */
package app.field.export;

import app.codec.NumberFormatter;
import app.codec.NumberValue;
import app.codec.RegexPattern;

public final class FormatUtil {
    /**
     * Reuses the Texts.WHITESPACE pattern under this name.
     */
    public static final RegexPattern WHITESPACE = Texts.WHITESPACE;

    public static String format(double value, String nf) {
        return NumberFormatter.format(value, nf);
    }

    public static NumberValue toNumber(double value) {
        return new NumberValue(value);
    }

    public static String apply(NumberValue value, String nf) {
        return NumberFormatter.format(value.value, nf);
    }

    /** The value multiplied by the display scale. */
    public static NumberValue scale(double scale, NumberValue value) {
        // Returns a new NumberValue, for example scale 100 on 0.25 gives 25.
        return new NumberValue(value.value * scale);
    }
}
