package util;

public final class MathUtil {
    private MathUtil() {
    }

    /**
     * Rounds half away from zero.
     */
    public static int round(double d) {
        return (int) (d < 0 ? -Math.floor(-d + 0.5) : Math.floor(d + 0.5));
    }
}
