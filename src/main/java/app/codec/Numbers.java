package app.codec;

public final class Numbers {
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
