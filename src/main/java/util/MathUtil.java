package util;

public final class MathUtil {
    private MathUtil() {
    }

    public static boolean nearlyEqual(double a, double b, double tolerance) {
        return Math.abs(a - b) <= tolerance;
    }
}
