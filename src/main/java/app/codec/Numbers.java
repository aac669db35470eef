package app.codec;

public final class Numbers {
    public static boolean isOdd(int n) {
        return (n & 1) != 0;
    }

    public static boolean isZero(double d) {
        return d == 0.0;
    }

    /**
     * Parses a decimal int, or returns Integer.MIN_VALUE for null, empty or malformed text.
     */
    public static int parseIntOrMin(String text) {
        if (text == null) return Integer.MIN_VALUE;
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException ex) {
            return Integer.MIN_VALUE;
        }
    }
}
