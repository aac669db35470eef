package util;

import culture.CultureInfo;
import java.math.BigDecimal;
import java.util.regex.Pattern;

public final class Numbers {
    /** The culture numbers are written in. */
    public static final CultureInfo culture = new CultureInfo();

    private static final Pattern NUMBER = Pattern.compile("[-+]?([0-9]+(\\.[0-9]*)?|\\.[0-9]+)([eE][-+]?[0-9]+)?");

    private Numbers() {
    }

    /**
     * Reads a plain decimal number; NaN when the text is not one.
     */
    public static double parse(String s) {
        if (s == null || !NUMBER.matcher(s).matches()) {
            return Double.NaN;
        }
        return Double.parseDouble(s);
    }

    public static double tryParse(String s) {
        return parse(s);
    }

    /**
     * Shortest plain form: 2.0 gives "2", 2.5 gives "2.5".
     */
    public static String format(double d) {
        if (Double.isNaN(d) || Double.isInfinite(d)) {
            return String.valueOf(d);
        }
        if (d == 0) {
            return "0";
        }
        return BigDecimal.valueOf(d).stripTrailingZeros().toPlainString();
    }
}
