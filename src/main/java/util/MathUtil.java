package util;

public final class MathUtil {
    private MathUtil() {
    }

    /**
     * True when a and b differ by at most epsilon.
     */
    public static boolean nearlyEqual(double a, double b, double epsilon) {
        return Math.abs(a - b) <= epsilon;
    }

    /**
     * Rounds half away from zero through app.codec.MathUtil.round; NaN and the infinities cast as they are.
     */
    public static int round(double d) {
        return Double.isFinite(d) ? (int) app.codec.MathUtil.round(d) : (int) d;
    }
}
