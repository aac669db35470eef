package util;

public final class Conversions {
    private Conversions() {
    }

    /**
     * A whole number for a parsed value: NaN becomes 0, fractions are rounded.
     */
    public static double normalize(double d) {
        return Double.isNaN(d) ? 0 : MathUtil.round(d);
    }
}
