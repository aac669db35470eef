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
     * Rounds half away from zero.
     */
    public static int round(double d) {
        return (int) (d < 0 ? -Math.floor(-d + 0.5) : Math.floor(d + 0.5));
    }
}
