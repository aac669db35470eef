package app.codec;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class MathUtil {
    /** Rounds half away from zero to the given number of fraction digits. */
    public static double roundTo(double value, int digits) {
        return BigDecimal.valueOf(value).setScale(digits, RoundingMode.HALF_UP).doubleValue();
    }

    public static double round(double value) {
        return roundTo(value, 0);
    }
}
