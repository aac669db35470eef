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
}
